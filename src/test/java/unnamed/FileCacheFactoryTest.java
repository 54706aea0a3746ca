/*
 * Checks that FileCacheFactory creates its nested cache folder under a new parent, builds again
 * once the folder exists, and gives null when the path is a regular file.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FileCacheFactoryTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void makesFolderOrGivesNull() throws Exception {
        FileCacheFactory factory = new FileCacheFactory(tmp.getRoot() + "/a", "cache", 1 << 20);
        assertNotNull(factory.build());
        assertTrue(new File(tmp.getRoot(), "a/cache").isDirectory());
        assertNotNull(factory.build());
        assertNull(new FileCacheFactory(tmp.newFile().getPath(), 1 << 20).build());
    }
}
