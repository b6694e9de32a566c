// Stand-in for emoji2's EmojiProcessor.ProcessorSm (package-private): state (a), node (c), flushed node (d), last code point (e), matched length (f).
package z1;

public final class o_2 {
    public int a = 1;
    public r_2 c;
    public r_2 d;
    public int e;
    public int f;
    private final r_2 root;

    public o_2(r_2 root) {
        this.root = root;
        this.c = root;
    }

    /** Back to the start state. */
    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    /** Whether a one-code-point match counts as an emoji. */
    public boolean b() {
        return false;
    }
}
