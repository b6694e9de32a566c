// Stand-in for ui-graphics' DrawTransform as app/progress/draw/RingProgressDraw uses it: translate(dx, dy) (o).
package app.link;

public class c0_2 {
    public void o(float dx, float dy) {
    }
}
