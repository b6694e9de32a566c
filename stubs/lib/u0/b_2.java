// Stand-in for ui-graphics' GraphicsLayer: compositing strategy (f).
package u0;

public class b_2 {
    public void f(int compositingStrategy) {
    }
}
