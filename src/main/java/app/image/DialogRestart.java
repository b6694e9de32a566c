package app.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.update.UpdateUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs a dialog of PermissionDialogs again when its scope is invalidated: kind 16 the permission
 * pre-prompt, 21 dialogForState, 20 (no restart) only a dialog title.
 */
public final class DialogRestart implements Function2<Composer, Integer, Unit> {

    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogRestart(int changed, int kind, Function0 onAllow, Function0 onNotNow) {
        this.changed = changed;
        this.kind = kind;
        this.first = onAllow;
        this.second = onNotNow;
    }

    public DialogRestart(int changed, int kind, UpdateUiState ui) {
        this.changed = changed;
        this.kind = kind;
        this.first = ui;
        this.second = null;
    }

    public DialogRestart(int kind, String title) {
        this.changed = 0;
        this.kind = kind;
        this.first = title;
        this.second = null;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (kind) {
            case 16:
                PermissionDialogs.permissionDialog((Function0) first, (Function0) second, composer, changed);
                break;
            case 21:
                PermissionDialogs.dialogForState((UpdateUiState) first, composer, changed);
                break;
            default:
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ComposeCalls.text((String) first, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
