// Stand-in for ui-graphics' GraphicsLayer: its compositing strategy setter.
package graphics;

public class PooledLayer {
    public void setCompositingStrategy(int compositingStrategy) {
    }
}
