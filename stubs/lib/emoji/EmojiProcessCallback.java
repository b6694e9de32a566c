// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (package-private): each emoji (handleEmoji), the result (getResult).
package emoji;

public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiRasterizer emoji);

    Object getResult();
}
