package R;

import A.Scope;
import h1.Offset;
import h1.OffsetValue;
import androidx.compose.animation.core.Animatable;
import m.StateHolder;

/**
 * Mutable state shared by the panel's step runners.
 */
public final class PanelState {

    public final Scope scope;

    public final StateHolder layout;

    /**
     * The animatables start null and must be assigned before use.
     */
    public Animatable alignment;

    public Animatable circles;

    public Animatable eccentricity;

    public Animatable frequency;
    public long packedSize;

    public OffsetValue position;

    public PanelState(Scope scope, StateHolder layout) {
        this.scope = scope;
        this.layout = layout;
        // The packed size starts at zero and the position starts at the origin.
        this.packedSize = 0L;
        this.position = new Offset(0.0F, 0.0F);
    }
}
