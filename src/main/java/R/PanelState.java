/*
 * Plain mutable record for one panel: the scope and layout holder are fixed at construction, the
 * four Animatable fields start null, packedSize starts at 0 and position starts at a zero
 * PanelOffset.
 */
package R;

import panel.PanelScope;
import panel.PanelOffset;
import panel.PanelOffsetValue;
import androidx.compose.animation.core.Animatable;
import panel.LayoutStateHolder;

public final class PanelState {

    public final PanelScope scope;

    public final LayoutStateHolder layout;

    public Animatable alignment;

    public Animatable circles;

    public Animatable eccentricity;

    public Animatable frequency;
    public long packedSize;

    public PanelOffsetValue position;

    public PanelState(PanelScope scope, LayoutStateHolder layout) {
        this.scope = scope;
        this.layout = layout;
        this.packedSize = 0L;
        this.position = new PanelOffset(0.0F, 0.0F);
    }
}
