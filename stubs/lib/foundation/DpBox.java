// Stand-in for a boxed ui-unit Dp (its value, d), whose unboxing is not reachable from Java.
package foundation;

public class DpBox {
    public float d;
}
