// Stand-in for ui-graphics' SolidColor brush: its packed color (a) and Brush.applyTo(alpha, size, paint) (a).
package graphics;

public class SolidColorBrush {
    public long a;

    public void a(float alpha, long size, StrokePaint paint) {
    }
}
