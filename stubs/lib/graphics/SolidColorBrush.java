// Stand-in for ui-graphics' SolidColor brush: its packed color value and Brush.applyTo(alpha, size, paint).
package graphics;

public class SolidColorBrush {
    public long value;

    public void applyTo(float alpha, long size, StrokePaint paint) {
    }
}
