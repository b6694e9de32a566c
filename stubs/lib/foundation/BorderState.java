// Stand-in for the foundation border state whose d is the stroke width in pixels (read by app/progress/draw/RingProgressDraw).
package foundation;

public class BorderState {
    public float d;
}
