// Stand-in for ui-graphics' DrawTransform as app/progress/draw/RingProgressDraw uses it: translate(dx, dy).
package graphics;

public class LayerTransform {
    public void translate(float dx, float dy) {
    }
}
