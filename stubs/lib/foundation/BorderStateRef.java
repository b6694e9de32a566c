// Stand-in for the ref holder whose borderState is the border state app/progress/draw/RingProgressDraw reads.
package foundation;

public class BorderStateRef {
    public Object borderState;
}
