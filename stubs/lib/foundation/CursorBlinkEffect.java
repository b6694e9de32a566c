// Stand-in for foundation's cursor blink effect coroutine (internal).
package foundation;

import androidx.compose.foundation.text.input.internal.CursorAnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Finishes at once without blinking, unlike the library's cursor effect.
 */
public final class CursorBlinkEffect implements Function2 {
    public CursorBlinkEffect(CursorAnimationState holder, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
