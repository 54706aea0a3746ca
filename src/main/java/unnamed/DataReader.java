package unnamed;

import com.getkeepsafe.relinker.elf.ElfParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

/** ReLinker's ElfParser with readWord open to this package: an unsigned 32-bit word at a position of the file. */
public class DataReader extends ElfParser {
    public DataReader(File file) throws FileNotFoundException {
        super(file);
    }

    @Override
    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        return super.readWord(buffer, offset);
    }
}
