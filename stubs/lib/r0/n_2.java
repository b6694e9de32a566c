// Stand-in for ui-graphics' Brush, passed through by app/progress/draw/RingProgressDraw.
package r0;

public class n_2 {
}
