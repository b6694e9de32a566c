// Stand-in for emoji2's EmojiProcessor.ProcessorSm (package-private): state (a), node (c), flushed node (d), last code point (e), matched length (f).
package emoji;

public final class ProcessorStateMachine {
    public int a = 1;
    public MetadataNode c;
    public MetadataNode d;
    public int e;
    public int f;
    private final MetadataNode root;

    public ProcessorStateMachine(MetadataNode root) {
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
