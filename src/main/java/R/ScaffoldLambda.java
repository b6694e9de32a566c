/*
 * Replays a Material3Internals.decoratedTextField call with nine stored arguments when invoked as
 * a composable of (Composer, changed flags). The two constructors differ only in the classId they
 * fix, which decides whether the call may be skipped. Every argument is forwarded unchanged, and
 * the result is always Unit.
 */
package R;

import material3.Material3Internals;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import animation.AnimatedFloatState;
import animation.AnimationValue;

public final class ScaffoldLambda implements Function2 {
    /**
     * classId is set only by the constructors, to 0 or 1, and any nonzero value takes the default
     * branch.
     */
    public final int classId;
    public final AnimatedFloatState navState;
    public final TextFieldColors params;
    public final boolean enabled;
    public final boolean visible;
    public final boolean active;
    public final AnimationValue colors;
    public final TextStyle start;
    public final TextStyle end;
    public final ComposableLambdaImpl modifier;

    /**
     * Builds variant 0, the skippable form whose invoke consults the changed flags.
     */
    public ScaffoldLambda(AnimatedFloatState navState, TextFieldColors params, boolean enabled, boolean visible, boolean active, AnimationValue colors, TextStyle start, TextStyle end, ComposableLambdaImpl modifier) {
        this.classId = 0;
        this.navState = navState;
        this.params = params;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
        this.colors = colors;
        this.start = start;
        this.end = end;
        this.modifier = modifier;
    }

    /**
     * Builds variant 1; marker only selects this overload and is not kept, and the call this
     * variant replays runs on every invoke.
     */
    public ScaffoldLambda(AnimatedFloatState navState, TextFieldColors params, boolean enabled, boolean visible, boolean active, AnimationValue colors, TextStyle start, TextStyle end, ComposableLambdaImpl modifier, int marker) {
        this.classId = 1;
        this.navState = navState;
        this.params = params;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
        this.colors = colors;
        this.start = start;
        this.end = end;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        // obj2 is unboxed before the switch, so both variants need a non-null Integer there even
        // though variant 1 ignores its value.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Variant 0 calls Material3Internals.decoratedTextField only when composer.shouldExecute accepts bit 0 of obj2 and whether its
                // low two bits differ from 2; otherwise it calls composer.R.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The stored fields go to decoratedTextField in constructor order, ending with
                    // this.modifier, with a changed mask of 0.
                    Material3Internals.decoratedTextField(this.navState, this.params, this.enabled, this.visible, this.active, this.colors, this.start, this.end, this.modifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 ignores obj2 and always calls Material3Internals.decoratedTextField, passing updateChangedFlags(1).
                Material3Internals.decoratedTextField(this.navState, this.params, this.enabled, this.visible, this.active, this.colors, this.start, this.end, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
