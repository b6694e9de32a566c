// Stand-in for the static ui-text TextRange value (c) that the cursor draw in app/links/DrawBorderLambda reads and ignores.
package text;

public final class TextRangeStatics {
    public static final int c = 0;
}
