// Stand-in for the foundation border state whose strokeWidth is the stroke width in pixels (read by app/progress/draw/RingProgressDraw).
package foundation;

public class BorderState {
    public float strokeWidth;
}
