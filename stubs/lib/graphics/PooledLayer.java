// Stand-in for ui-graphics' GraphicsLayer: compositing strategy (f).
package graphics;

public class PooledLayer {
    public void f(int compositingStrategy) {
    }
}
