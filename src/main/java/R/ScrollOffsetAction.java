/*
 * Placement callback for the ButtonContent measure policies: it places the measured child shifted
 * by -offset on one axis, x for direction 0 and y for any other value, at zIndex 0.
 */
package R;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetAction implements Function1 {

    public final Placeable placeable;
    public final int direction;
    /**
     * In pixels; a positive value moves the child left or up.
     */
    public final int offset;

    public ScrollOffsetAction(int offset, int direction, Placeable placeable) {
        this.direction = direction;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        PlacementScope placementScope = (PlacementScope) p1;
        switch (this.direction) {
            case 0:
                placementScope.place(this.placeable, -this.offset, 0, 0.0F);
                return Unit.INSTANCE;
            default:
                placementScope.place(this.placeable, 0, -this.offset, 0.0F);
                return Unit.INSTANCE;
        }
    }
}
