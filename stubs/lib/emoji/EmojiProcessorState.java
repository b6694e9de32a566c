// Stand-in for emoji2's EmojiProcessor as the boundary scan reads it (package-private): the metadata trie root.
package emoji;

public final class EmojiProcessorState {
    public Object root;
}
