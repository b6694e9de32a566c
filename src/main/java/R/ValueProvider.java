/*
 * Supplies a value derived from an AnimatedFloatState on each call: variants 0 to 2 return the
 * current float, and variants 3 and above return whether it is above zero.
 */
package R;

import animation.AnimatedFloatState;

import kotlin.jvm.functions.Function0;

/**
 * Reads target.valueState as a float; when target is null, variant 0 falls back to 1.0 and the others to
 * 0.0.
 */
public final class ValueProvider implements Function0 {
    public final int classId;
    public final AnimatedFloatState target;

    public ValueProvider(AnimatedFloatState target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target is read on every invoke, so results follow valueState as it changes; its value
        // must be a Number or the cast throws.
        AnimatedFloatState transition = this.target;
        switch (this.classId) {
            case 0:
                return Float.valueOf(transition != null ? ((Number) transition.valueState.getValue()).floatValue() : 1.0f);
            case 1:
                return Float.valueOf(transition != null ? ((Number) transition.valueState.getValue()).floatValue() : 0.0f);
            case 2:
                return Float.valueOf(transition != null ? ((Number) transition.valueState.getValue()).floatValue() : 0.0f);
            case 3:
                // Example: a value of 0.0 or a null target gives false, while 0.1 gives true.
                return Boolean.valueOf((transition != null ? ((Number) transition.valueState.getValue()).floatValue() : 0.0f) > 0.0f);
            default:
                return Boolean.valueOf((transition != null ? ((Number) transition.valueState.getValue()).floatValue() : 0.0f) > 0.0f);
        }
    }
}
