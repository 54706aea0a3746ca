/*
 * Provides one lazily created, process-wide pool wrapper: getInstance and getExecutor use
 * double-checked locking on volatile fields, and ThreadPoolHolder in turn builds its
 * ThreadPoolExecutor only on the first execute call. Tasks go into a bounded queue, and threads
 * get names from the shared factory's counter.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {

    private static volatile ThreadPoolManager instance;
    private final Byte[] lock = new Byte[0];// 线程锁
    private volatile ThreadPoolHolder executor;//线程池执行器


    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Shared by every thread this factory makes, so name suffixes start at 1 and rise by one
        // per thread.
        private final AtomicInteger counter = new AtomicInteger(1);//线程安全

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, StringDecoder.decode("") + counter.getAndIncrement());
        }
    };

    public static ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    private ThreadPoolManager() {
        //防止实例化
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public ThreadPoolHolder getExecutor() {
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    // Pool sizes scale with the core count: with 4 cores the core size is 5, the
                    // maximum is 9, and idle extra threads live for 30000 ms.
                    int coreCount = DeviceUtils.getCoreCount();
                    int corePoolSize = coreCount + 1;//需要执行的并行任务数
                    int maximumPoolSize = coreCount * 2 + 1;//最大并行数
                    executor = new ThreadPoolHolder(corePoolSize, maximumPoolSize, 30 * 1000L);
                }
            }
        }
        return executor;
    }

    public static class ThreadPoolHolder {

        private int corePoolSize;//需要执行的并行任务数
        private int maximumPoolSize;//最大并行数
        private long keepAliveTime;
        private volatile ThreadPoolExecutor executor;


        public ThreadPoolHolder(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public synchronized void remove(Runnable runnable) {
            if (runnable == null) {
                return;
            }
            // Only tasks still waiting in the queue can be removed; calls before the first execute
            // or after shutdown are ignored.
            if (executor == null || executor.isShutdown() || executor.isTerminated()) {
                return;
            }
            executor.remove(runnable);
        }

        public synchronized void execute(Runnable runnable) {
            // The queue holds 128 tasks; threads beyond the core size start only once it is full,
            // and when it is full at the maximum, DiscardOldestPolicy drops the oldest queued task
            // to admit the new one.
            if (executor == null) {
                executor = new ThreadPoolExecutor(corePoolSize,
                        maximumPoolSize,
                        keepAliveTime, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(128),
                        ThreadPoolManager.getThreadFactory(),
                        new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            executor.execute(runnable);
        }
    }

}
