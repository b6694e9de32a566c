// Stand-in for compose-foundation's border cache state (internal): layer bucket, start/stop callbacks, key, source, draw step.
package border;

public final class BorderCache {
    public Object layerBucket;
    public kotlin.jvm.functions.Function0 onStart;
    public kotlin.jvm.functions.Function0 onStop;
    public Object key;
    public Object source;
    public Object drawStep;
}
