// Stand-in for the foundation border state whose d is the stroke width in pixels (read by app/progress/draw/RingProgressDraw).
package B;

public class t_2 {
    public float d;
}
