// Stand-in for the ref holder whose b is the border state app/progress/draw/RingProgressDraw reads.
package foundation;

public class BorderStateRef {
    public Object b;
}
