// Stand-in for ui-graphics' Paint() factory.
package graphics;

public class PaintFactory {
    public static StrokePaint Paint() {
        return new StrokePaint();
    }
}
