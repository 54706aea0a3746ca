package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class StreamReaderTest {
    @Test
    public void readsStreamsOfBufferSizeAndLonger() {
        for (int n : new int[]{512, 1300}) {
            String text = "0123456789".repeat(130).substring(0, n);
            assertEquals(text, StreamReader.readAll(new BufferedInputStream(new ByteArrayInputStream(text.getBytes()))));
        }
    }
}
