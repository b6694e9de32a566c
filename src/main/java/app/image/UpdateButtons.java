package app.image;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import app.update.UpdateStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The update prompt's buttons. The confirm button reads "Update", or "Retry" after a failed
 * attempt, and is disabled while the download, its check or the install run. The dismiss button is
 * "Later", or "Cancel" while they run.
 */
public final class UpdateButtons implements Function2<Composer, Integer, Unit> {

    public final boolean confirm;
    public final UpdateStatus download;
    public final boolean locked;
    public final UpdateStatus.Failed available;
    public final Function0 onUpdate;
    public final Function0 onCancel;
    public final Function0 onLater;

    public UpdateButtons(UpdateStatus download, boolean locked, UpdateStatus.Failed available, Function0 onUpdate) {
        this.confirm = true;
        this.download = download;
        this.locked = locked;
        this.available = available;
        this.onUpdate = onUpdate;
        this.onCancel = null;
        this.onLater = null;
    }

    public UpdateButtons(UpdateStatus download, Function0 onCancel, boolean locked, Function0 onLater) {
        this.confirm = false;
        this.download = download;
        this.locked = locked;
        this.available = null;
        this.onUpdate = null;
        this.onCancel = onCancel;
        this.onLater = onLater;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function0 onClick;
            Function3 label;
            if (confirm) {
                onClick = onUpdate;
                label = available != null ? ComposeComponents.lambda2 : ComposeComponents.lambda3;
            } else {
                onClick = locked ? onCancel : onLater;
                label = locked ? ComposeComponents.lambda4 : ComposeComponents.lambda5;
            }
            // 506 keeps TextButton's defaults for everything but onClick, enabled and the label.
            ButtonKt.TextButton(onClick, null, !confirm || !locked, null, null, null, null, null, null, label, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
