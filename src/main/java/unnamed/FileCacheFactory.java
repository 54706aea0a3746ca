/*
 * Builds a Glide DiskLruCacheWrapper of maxSize in a directory that a FileSupplier resolves only
 * when build runs. The path and folder-plus-name constructors wrap their arguments in such a
 * supplier.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public class FileCacheFactory implements DiskCache.Factory {

    private final long maxSize;
    private final FileSupplier fileProvider;

    public FileCacheFactory(final String diskCacheName, long maxSize) {
        this(new FileSupplier() {
            @Override
            public File getFile() {
                return new File(diskCacheName);
            }
        }, maxSize);
    }

    public FileCacheFactory(final String diskCacheFolder, final String diskCacheName, long maxSize) {
        this(new FileSupplier() {
            @Override
            public File getFile() {
                return new File(diskCacheFolder, diskCacheName);
            }
        }, maxSize);
    }

    public FileCacheFactory(FileSupplier fileProvider, long maxSize) {
        this.maxSize = maxSize;
        this.fileProvider = fileProvider;
    }

    @Override
    public DiskCache build() {
        File file = fileProvider.getFile();
        if (file == null) {
            return null;
        }
        // mkdirs returns false when the directory already exists, so an existing directory is
        // accepted. A null file, a plain file or a failed create gives null.
        if (!file.mkdirs() && (!file.exists() || !file.isDirectory())) {
            return null;
        }
        return DiskLruCacheWrapper.create(file, maxSize);
    }

    public interface FileSupplier {
        File getFile();
    }
}
