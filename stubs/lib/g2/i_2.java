// Stand-in for emoji2's EmojiProcessor as the boundary scan reads it (package-private): f = the metadata trie root.
package g2;

public final class i_2 {
    public Object f;
}
