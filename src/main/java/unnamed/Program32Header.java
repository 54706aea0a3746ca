/*
 * Reads one entry of a 32-bit ELF file's program header table through DataReader, taking type,
 * offset, vaddr and memsz as 4-byte words in the file's byte order.
 */
package unnamed;

import com.getkeepsafe.relinker.elf.Elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Program32Header extends Elf.ProgramHeader {
    
    public Program32Header (DataReader reader, Elf.Header header, long index) throws IOException {
        ByteBuffer working = ByteBuffer.allocate(4);
        working.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The entry's start: with phoff 52, phentsize 32 and index 2, it is at 52 + 64 = 116. The
        // fields are then read at 116, 120, 124 and 136.
        long ptr = header.phoff + index * header.phentsize;
        type = reader.readWord(working, ptr);
        offset = reader.readWord(working, ptr + 4L);
        vaddr = reader.readWord(working, ptr + 8L);
        memsz = reader.readWord(working, ptr + 20L);
    }    
}
