// Stand-in for ui-graphics' Canvas: drawLine(start, end, paint) (j).
package graphics;

public class DrawCanvas {
    public void j(long start, long end, StrokePaint paint) {
    }
}
