package unnamed;

import static org.junit.Assert.*;

import java.nio.*;
import java.nio.channels.FileChannel;
import java.nio.file.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TiffHeaderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsRecordInBothByteOrders() throws Exception {
        for (ByteOrder order : new ByteOrder[]{ByteOrder.BIG_ENDIAN, ByteOrder.LITTLE_ENDIAN}) {
            ByteBuffer b = ByteBuffer.allocate(64).order(order);
            b.putInt(32, 1).putInt(36, 2).putInt(40, 0xFFFFFFFE).putInt(52, 4);
            Path file = tmp.newFile().toPath();
            Files.write(file, b.array());
            TiffIfd.IfdSpec spec = new TiffIfd.IfdSpec();
            spec.bigEndian = order == ByteOrder.BIG_ENDIAN;
            spec.offset = 8;
            spec.entrySize = 24;
            try (FileChannel channel = FileChannel.open(file)) {
                TiffHeader h = new TiffHeader(new DataReader(channel), spec, 1);
                assertEquals(1, h.firstValue);
                assertEquals(2, h.secondValue);
                assertEquals(0xFFFFFFFEL, h.thirdValue);
                assertEquals(4, h.fourthValue);
            }
        }
    }
}
