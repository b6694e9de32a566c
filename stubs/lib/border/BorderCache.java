// Stand-in for compose-foundation's border cache state (internal): layer bucket (b), start/stop callbacks (c, d), key (e), source (f), draw step (g).
package border;

public final class BorderCache {
    public Object b;
    public kotlin.jvm.functions.Function0 c;
    public kotlin.jvm.functions.Function0 d;
    public Object e;
    public Object f;
    public Object g;
}
