// Stand-in for compose-runtime's SnapshotThreadLocal internals (internal): the empty thread map and the current thread id.
package composeruntime;

public final class ThreadLocalIds {
    public static final Object emptyThreadMap = new ThreadMap(new long[0], new Object[0]);

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
