package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TiffHeader extends TiffIfd.IfdRecord {
    
    public TiffHeader (DataReader reader, TiffIfd.IfdSpec spec, long index) throws IOException {
        ByteBuffer working = ByteBuffer.allocate(4);
        working.order(spec.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long ptr = spec.offset + index * spec.entrySize;
        firstValue = reader.readInt(working, ptr);
        secondValue = reader.readInt(working, ptr + 4L);
        thirdValue = reader.readInt(working, ptr + 8L);
        fourthValue = reader.readInt(working, ptr + 20L);
    }    
}
