// Stand-in for compose-runtime's SnapshotThreadLocal internals (internal): b = the empty thread map, b() = current thread id.
package composeruntime;

public final class ThreadLocalIds {
    public static final Object b = new ThreadMap(new long[0], new Object[0]);

    public static long b() {
        return Thread.currentThread().getId();
    }
}
