/*
 * Tests StreamReader.readAll, which reads a whole stream into a String. The first test covers a
 * 512-byte stream and a longer 1300-byte one. The second uses a stream that gives at most 100
 * bytes per read and reports nothing available, so reading must loop to end of stream. It also
 * uses non-ASCII text that would break if each chunk were decoded separately.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class StreamReaderTest {
    @Test
    public void readsStreamsOfBufferSizeAndLonger() {
        for (int n : new int[]{512, 1300}) {
            // 130 repeats give 1300 characters, cut to n.
            String text = "0123456789".repeat(130).substring(0, n);
            assertEquals(text, StreamReader.readAll(new BufferedInputStream(new ByteArrayInputStream(text.getBytes()))));
        }
    }

    @Test
    public void readsShortReadsToTheEndAndDecodesOnce() {
        String ascii = "0123456789".repeat(85);
        InputStream trickle = new ByteArrayInputStream(ascii.getBytes()) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                return super.read(b, off, Math.min(len, 100));
            }

            @Override
            public synchronized int available() {
                // Reporting 0 means the reader cannot rely on available() to size its buffer or to
                // decide it is done.
                return 0;
            }
        };
        assertEquals(ascii, StreamReader.readAll(new BufferedInputStream(trickle)));
        // A non-ASCII character repeated 200 times, so chunk boundaries can fall inside one
        // character's bytes.
        String wide = "\u65e5".repeat(200);
        assertEquals(wide, StreamReader.readAll(new BufferedInputStream(new ByteArrayInputStream(wide.getBytes()))));
    }
}
