// Stand-in for emoji2's GlyphChecker (package-private): the paint (a) and the per-thread builder (b).
package emoji;

public final class GlyphChecker {
    public static final ThreadLocal<Object> b = new ThreadLocal<>();
    public final android.text.TextPaint a = new android.text.TextPaint();
}
