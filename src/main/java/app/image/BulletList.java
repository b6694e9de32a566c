package app.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PermissionDialogs.showBulletList as a composable lambda: the "What's new" dialog's text, or,
 * with the caller's changed flags, the restart of showBulletList itself.
 */
public final class BulletList implements Function2<Composer, Integer, Unit> {

    public final boolean restart;
    public final int changed;
    public final ArrayList items;

    public BulletList(int changed, ArrayList items) {
        this.restart = true;
        this.changed = changed;
        this.items = items;
    }

    public BulletList(ArrayList items) {
        this.restart = false;
        this.changed = 0;
        this.items = items;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (restart) {
            PermissionDialogs.showBulletList(items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            PermissionDialogs.showBulletList(items, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
