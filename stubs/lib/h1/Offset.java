// Stand-in for the offset that R/PanelState starts its position at: x and y.
package h1;

public class Offset extends OffsetValue {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
