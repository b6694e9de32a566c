// Stand-in for emoji2's GlyphChecker (package-private): the paint and the per-thread builder.
package emoji;

public final class GlyphChecker {
    public static final ThreadLocal<Object> stringBuilder = new ThreadLocal<>();
    public final android.text.TextPaint textPaint = new android.text.TextPaint();
}
