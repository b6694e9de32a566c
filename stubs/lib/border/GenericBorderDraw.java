// Stand-in for compose-foundation's border draw step for a generic outline (internal).
package border;

public final class GenericBorderDraw {
    public GenericBorderDraw(BorderCache state, androidx.compose.ui.graphics.Outline source, androidx.compose.ui.graphics.Brush key, androidx.compose.ui.geometry.Rect info, long size, border.BorderCacheFrame frame, border.BorderPathPool pool) {}
}
