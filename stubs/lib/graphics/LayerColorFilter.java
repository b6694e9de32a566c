// Stand-in for ui-graphics' ColorFilter, passed through by app/progress/draw/RingProgressDraw.
package graphics;

public class LayerColorFilter {
}
