// Stand-in for a compose-foundation draw-cache frame lambda (internal).
package border;

public final class BorderCacheFrame {
    public BorderCacheFrame(int kind, Object owner) {}
}
