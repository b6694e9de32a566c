// Stand-in for the ref holder whose b is the border state app/progress/draw/RingProgressDraw reads.
package E1;

public class b_2 {
    public Object b;
}
