// Stand-in for ui-graphics' Canvas: drawLine(start, end, paint).
package graphics;

public class DrawCanvas {
    public void drawLine(long start, long end, StrokePaint paint) {
    }
}
