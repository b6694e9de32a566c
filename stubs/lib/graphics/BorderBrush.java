// Stand-in for ui-graphics' Brush, passed through by app/progress/draw/RingProgressDraw.
package graphics;

public class BorderBrush {
}
