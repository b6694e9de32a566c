package R;

import D2.Function1;
import I0.Placeable;
import I0.PlacementScope;
import q2.Unit;

/**
 * Placement step for the inset measure policies. Shifting by the negative offset centres the
 * larger child over the smaller reported box.
 */
public final class ScrollOffsetAction implements Function1 {

    public final Placeable placeable;
    public final int direction;
    public final int offset;

    public ScrollOffsetAction(int offset, int direction, Placeable placeable) {
        this.direction = direction;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override // D2.Function1
    public final Object invoke(Object p1) {
        PlacementScope placementScope = (PlacementScope) p1;
        // Direction 0 shifts along x. Any other value shifts along y.
        switch (this.direction) {
            case 0:
                PlacementScope.place(placementScope, this.placeable, -this.offset, 0);
                return Unit.INSTANCE;
            default:
                PlacementScope.place(placementScope, this.placeable, 0, -this.offset);
                return Unit.INSTANCE;
        }
    }
}
