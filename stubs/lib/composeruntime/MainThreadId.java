// Stand-in for compose-runtime's ThreadMapKt (internal): a = the main thread's id.
package composeruntime;

public final class MainThreadId {
    public static final long a = Thread.currentThread().getId();
}
