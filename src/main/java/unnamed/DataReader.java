package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Reads unsigned 32-bit words at given positions of an ELF file, in the working buffer's byte order. */
public class DataReader {
    private final FileChannel channel;

    public DataReader(FileChannel channel) {
        this.channel = channel;
    }

    public long readWord(ByteBuffer working, long position) throws IOException {
        working.position(0);
        working.limit(4);
        while (working.hasRemaining()) {
            int read = channel.read(working, position + working.position());
            if (read == -1) {
                throw new EOFException();
            }
        }
        return working.getInt(0) & 0xFFFFFFFFL;
    }
}
