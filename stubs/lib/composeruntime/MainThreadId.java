// Stand-in for compose-runtime's ThreadMapKt (internal): the main thread's id.
package composeruntime;

public final class MainThreadId {
    public static final long mainThreadId = Thread.currentThread().getId();
}
