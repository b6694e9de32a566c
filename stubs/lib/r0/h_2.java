// Stand-in for ui-graphics' ColorFilter, passed through by app/progress/draw/RingProgressDraw.
package r0;

public class h_2 {
}
