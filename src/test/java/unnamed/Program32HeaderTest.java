/*
 * Tests that Program32Header reads one 32-bit ELF program header record through DataReader. The
 * byte order and table position come from an Elf.Header. The anonymous header returns null from
 * its lookups because only its fields are used. The loop runs the same file layout in big- and
 * little-endian order.
 */
package unnamed;

import static org.junit.Assert.*;

import com.getkeepsafe.relinker.elf.Elf;

import java.nio.*;
import java.nio.file.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class Program32HeaderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsRecordInBothByteOrders() throws Exception {
        for (ByteOrder order : new ByteOrder[]{ByteOrder.BIG_ENDIAN, ByteOrder.LITTLE_ENDIAN}) {
            ByteBuffer b = ByteBuffer.allocate(64).order(order);
            // Record 1 starts at phoff + index * phentsize = 8 + 24 = 32. Type is at +0, offset at
            // +4, vaddr at +8 and memsz at +20, which is 52.
            b.putInt(32, 1).putInt(36, 2).putInt(40, 0xFFFFFFFE).putInt(52, 4);
            Path file = tmp.newFile().toPath();
            Files.write(file, b.array());
            Elf.Header header = new Elf.Header() {
                public Elf.SectionHeader getSectionHeader(int index) { return null; }
                public Elf.ProgramHeader getProgramHeader(long index) { return null; }
                public Elf.DynamicStructure getDynamicStructure(long offset, int index) { return null; }
            };
            header.bigEndian = order == ByteOrder.BIG_ENDIAN;
            header.phoff = 8;
            header.phentsize = 24;
            try (DataReader reader = new DataReader(file.toFile())) {
                Program32Header h = new Program32Header(reader, header, 1);
                assertEquals(1, h.type);
                assertEquals(2, h.offset);
                // The 32-bit value must come back unsigned, as 4294967294 rather than -2.
                assertEquals(0xFFFFFFFEL, h.vaddr);
                assertEquals(4, h.memsz);
            }
        }
    }
}
