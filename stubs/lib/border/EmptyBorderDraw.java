// Stand-in for a compose-ui border-cache draw lambda (internal): empty outline.
package border;

public final class EmptyBorderDraw {
    public EmptyBorderDraw(int kind, border.BorderCache state, androidx.compose.ui.graphics.Brush key) {}
}
