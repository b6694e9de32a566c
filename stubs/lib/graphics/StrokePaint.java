// Stand-in for ui-graphics' AndroidPaint: the internal framework paint, blend mode, shader, stroke cap, stroke join, stroke width, filter quality and style.
package graphics;

public class StrokePaint {
    public final android.graphics.Paint internalPaint = new android.graphics.Paint();
    public int blendMode = 3;
    public Object shader;

    public int getStrokeCap() {
        return 0;
    }

    public int getStrokeJoin() {
        return 0;
    }

    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public void setShader(Object shader) {
        this.shader = shader;
    }

    public void setFilterQuality(int filterQuality) {
    }

    public void setStrokeCap(int strokeCap) {
    }

    public void setStrokeJoin(int strokeJoin) {
    }

    public void setStrokeWidth(float strokeWidth) {
        internalPaint.setStrokeWidth(strokeWidth);
    }

    public void setStyle(int style) {
    }
}
