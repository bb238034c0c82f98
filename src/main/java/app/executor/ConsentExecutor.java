/*
 * Runs tasks one at a time on a single worker thread, created on demand and dropped after 30 idle
 * seconds, with an unbounded queue. NamedThreadFactory records each new thread in workerThread,
 * and execute compares the caller against it.
 */
package app.executor;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsentExecutor implements Executor {
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    /**
     * Weak, so an expired worker thread can still be collected; the factory replaces it whenever
     * the pool starts a new thread.
     */
    public WeakReference workerThread;
    public final ThreadPoolExecutor executor;

    public ConsentExecutor() {
        this.workerThread = new WeakReference<>(null);
        NamedThreadFactory factory = new NamedThreadFactory(this);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
        this.executor = threadPoolExecutor;
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // A task submitted from the worker itself runs nested right away instead of queueing
        // behind the task that is still running.
        if (Thread.currentThread() == this.workerThread.get()) {
            runnable.run();
        } else {
            this.executor.execute(runnable);
        }
    }
}
