package unnamed;

import java.io.File;

public class FileCacheFactory implements FileCache.Factory {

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
    public FileCache build() {
        File file = fileProvider.getFile();
        if (file == null) {
            return null;
        }
        if (!file.mkdirs() && (!file.exists() || !file.isDirectory())) {
            return null;
        }
        return DirectoryFileCache.create(file, maxSize);
    }

    public interface FileSupplier {
        File getFile();
    }
}
