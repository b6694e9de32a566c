// Stand-in for a compose-ui border-cache draw lambda (internal): solid-colour rectangle outline.
package border;

public final class RectangleBorderDraw {
    public RectangleBorderDraw(border.BorderCache state, androidx.compose.ui.graphics.Outline source, androidx.compose.ui.graphics.Brush key, int kind) {}
}
