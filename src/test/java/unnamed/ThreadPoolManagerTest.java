/*
 * Checks that work given to the shared ThreadPoolManager executor runs on a thread other than the
 * caller's, waiting at most five seconds.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.*;
import org.junit.Test;

public class ThreadPoolManagerTest {
    @Test
    public void runsWorkOnItsPool() throws Exception {
        CompletableFuture<Thread> ran = new CompletableFuture<>();
        ThreadPoolManager.getInstance().getExecutor().execute(() -> ran.complete(Thread.currentThread()));
        assertNotSame(Thread.currentThread(), ran.get(5, TimeUnit.SECONDS));
    }
}
