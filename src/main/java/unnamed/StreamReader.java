package unnamed;

import java.io.BufferedInputStream;

public class StreamReader {
    public static String readAll(BufferedInputStream input) {
        byte[] data = new byte[512];
        StringBuilder result = new StringBuilder();
        try {
            while (true) {
                int length = input.read(data);
                if (length > 0) {
                    result.append(new String(data, 0, length));
                }
                if (length < 512) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
