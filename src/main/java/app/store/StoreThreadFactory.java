/*
 * Builds threads for the store's I/O executor, each named segue-store and run at minimum priority.
 */
package app.store;

import java.util.concurrent.ThreadFactory;

public final class StoreThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "segue-store");
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
