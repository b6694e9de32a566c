package app.image;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A text button of the update dialogs: kind 0 "Got it", 1 "Open settings", 2 "Not now" (the labels
 * are ComposeComponents' button singletons).
 */
public final class DialogButton implements Function2<Composer, Integer, Unit> {

    public final Function0 onClick;
    public final int kind;

    public DialogButton(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function3 label = kind == 0 ? ComposeComponents.lambda6 : kind == 1 ? ComposeComponents.lambda8 : ComposeComponents.lambda9;
            // Everything but onClick and the label keeps TextButton's defaults.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
