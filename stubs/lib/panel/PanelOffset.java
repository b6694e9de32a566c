// Stand-in for the offset that R/PanelState starts its position at: x and y.
package panel;

public class PanelOffset extends PanelOffsetValue {
    public final float x;
    public final float y;

    public PanelOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
