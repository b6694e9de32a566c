// Stand-in for compose-runtime's ThreadMapKt (internal): a = the main thread's id.
package e0;

public final class n_2 {
    public static final long a = Thread.currentThread().getId();
}
