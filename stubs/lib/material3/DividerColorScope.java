// Stand-in for the material3 divider content's captured color (the receiver of ButtonContent's default kind).
package material3;

public final class DividerColorScope {
    public final long color;

    public DividerColorScope(long color) {
        this.color = color;
    }
}
