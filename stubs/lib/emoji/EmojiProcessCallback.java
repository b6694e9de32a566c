// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (package-private): each emoji (c), the result (a).
package emoji;

public interface EmojiProcessCallback {
    boolean c(CharSequence text, int start, int end, EmojiRasterizer emoji);

    Object a();
}
