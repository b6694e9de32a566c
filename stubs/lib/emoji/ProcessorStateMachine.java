// Stand-in for emoji2's EmojiProcessor.ProcessorSm (package-private): state, current node, flushed node, last code point, matched length.
package emoji;

public final class ProcessorStateMachine {
    public int state = 1;
    public MetadataNode currentNode;
    public MetadataNode flushedNode;
    public int lastCodePoint;
    public int matchedLength;
    private final MetadataNode root;

    public ProcessorStateMachine(MetadataNode root) {
        this.root = root;
        this.currentNode = root;
    }

    /** Back to the start state. */
    public void reset() {
        state = 1;
        currentNode = root;
        matchedLength = 0;
    }

    /** Whether a one-code-point match counts as an emoji. */
    public boolean acceptsSingleCodePoint() {
        return false;
    }
}
