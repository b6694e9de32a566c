// Stand-in for the material3 divider content's captured color (the receiver of ButtonContent's default kind).
package q;

public final class ColoredScope {
    public final long color;

    public ColoredScope(long color) {
        this.color = color;
    }
}
