/*
 * Composable lambda for the update prompt's header slots: kind picks the icon or the title, and
 * both depend on whether an UpdateStatus.Failed is held. The icons come from ContentLambda's
 * cached vectors, so recompositions reuse the same ImageVector.
 */
package app.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.update.UpdateStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The update prompt's icon (kind 0) and title (kind 1); both change after a failed attempt. */
public final class UpdateHeader implements Function2<Composer, Integer, Unit> {

    public final UpdateStatus.Failed available;
    public final int kind;

    public UpdateHeader(UpdateStatus.Failed available, int kind) {
        this.available = available;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The same skip rule as ContentLambda: when bits 0 and 1 of changed are 2 and skipping is
        // allowed, the header is left as it was.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 0) {
                ComposeCalls.icon(available != null ? ContentLambda.errorIcon() : ContentLambda.downloadIcon(), null, Modifier.Companion, 0L, composer, 48, 8);
            } else {
                // Any kind other than 0 shows the title. Changed is 0 because the string varies
                // with available and cannot be marked static.
                ComposeCalls.text(available != null ? "The update didn't finish" : "Update available", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
