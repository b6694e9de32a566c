// Stand-in for material3's divider sizes (DividerDefaults.Thickness and the padding around a divider), in dp.
package material3;

public final class DividerSizes {
    public static final float dividerThickness = 1.0F;
    public static final float dividerPadding = 8.0F;

    private DividerSizes() {
    }
}
