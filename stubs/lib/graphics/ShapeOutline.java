// Stand-in for ui-graphics' Paint() factory (h).
package graphics;

public class ShapeOutline {
    public static StrokePaint h() {
        return new StrokePaint();
    }
}
