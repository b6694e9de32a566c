// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (package-private): each emoji (c), the result (a).
package z1;

public interface m_2 {
    boolean c(CharSequence text, int start, int end, s_2 emoji);

    Object a();
}
