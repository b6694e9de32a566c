// Stand-in for material3's divider sizes (DividerDefaults.Thickness and the padding around a divider), in dp.
package q;

public final class Dimensions {
    public static final float dividerThickness = 1.0F;
    public static final float dividerPadding = 8.0F;

    private Dimensions() {
    }
}
