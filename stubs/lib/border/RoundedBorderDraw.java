// Stand-in for compose-foundation's border draw step for a rounded outline (internal).
package border;

public final class RoundedBorderDraw {
    public RoundedBorderDraw(BorderCache state, kotlin.jvm.internal.Ref.FloatRef root, kotlin.jvm.internal.Ref.ObjectRef iterRoot, border.BorderPathPool pool, androidx.compose.ui.graphics.Outline.Rounded source, androidx.compose.ui.graphics.Brush key, int kind) {}
}
