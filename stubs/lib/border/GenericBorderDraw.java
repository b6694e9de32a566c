// Stand-in for compose-foundation's border draw step for a generic outline (internal).
package border;

public final class GenericBorderDraw {
    public GenericBorderDraw(BorderCache state, border.BorderOutline source, graphics.BorderBrush key, border.GenericOutline.Bounds info, long size, border.BorderCacheFrame frame, border.BorderPathPool pool) {}
}
