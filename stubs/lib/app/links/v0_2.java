// Stand-in for foundation's cursor blink effect coroutine (internal).
package app.links;

import androidx.compose.foundation.text.input.internal.CursorAnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class v0_2 implements Function2 {
    public v0_2(CursorAnimationState holder, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
