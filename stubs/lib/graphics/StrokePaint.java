// Stand-in for ui-graphics' AndroidPaint: the native paint (a), blend mode (b, d(mode)), shader (d, f(shader)), stroke cap (a(), i), stroke join (b(), j), stroke width (k), filter quality (g) and style (l).
package graphics;

public class StrokePaint {
    public final android.graphics.Paint a = new android.graphics.Paint();
    public int b = 3;
    public Object d;

    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public void d(int blendMode) {
        b = blendMode;
    }

    public void f(Object shader) {
        d = shader;
    }

    public void g(int filterQuality) {
    }

    public void i(int strokeCap) {
    }

    public void j(int strokeJoin) {
    }

    public void k(float strokeWidth) {
        a.setStrokeWidth(strokeWidth);
    }

    public void l(int style) {
    }
}
