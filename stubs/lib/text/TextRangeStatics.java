// Stand-in for the ui-text TextRange statics the text-field copies in app/links read: an ignored value (c) and the larger end of a packed range (f).
package text;

public final class TextRangeStatics {
    public static final int c = 0;

    public static int f(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
