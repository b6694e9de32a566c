// Stand-in for compose-runtime's SnapshotThreadLocal internals (internal): b = the empty thread map, b() = current thread id.
package e0;

public final class k_2 {
    public static final Object b = new m_2(new long[0], new Object[0]);

    public static long b() {
        return Thread.currentThread().getId();
    }
}
