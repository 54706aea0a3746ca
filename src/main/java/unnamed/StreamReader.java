/*
 * Reads a stream to its end in 512-byte chunks and decodes the bytes with the platform default
 * charset; on a read error it returns whatever was read so far.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;

public class StreamReader {
    public static String readAll(BufferedInputStream input) {
        byte[] data = new byte[512];
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            while (true) {
                int length = input.read(data);
                if (length > 0) {
                    result.write(data, 0, length);
                }
                // read returns -1 at end of stream; a zero-length read just loops again.
                if (length < 0) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
