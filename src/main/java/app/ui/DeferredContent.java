/*
 * Stores the arguments for one of two composable calls and makes that call when invoked with a
 * Composer. The constructor used sets kind, and kind decides which screen function runs: kind 0
 * calls SegueScreensKt.renderHomePanel and kind 1 calls PermissionDialogs.updateDialog. Kind also
 * decides how the untyped fields are cast back, so each field's type depends on which constructor
 * built the instance.
 */
package app.ui;

import app.image.PermissionDialogs;
import app.store.Settings;
import app.update.UpdateApk;
import app.update.UpdateStatus;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredContent implements Function2 {

    /**
     * Set only by the constructors: 0 by the Settings-first one and 1 by the UpdateApk-first one;
     * any other value would also take the update branch.
     */
    public final int kind;

    public final Object subject;

    public final Object detail;

    public final Object status;

    /**
     * Holds a Set for kind 0 and the third callback for kind 1, so the casts in invoke must match
     * the constructor that ran.
     */
    public final Object extra;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public DeferredContent(Settings settings, List list, ClipOffer clipOffer, Set set, Function0 navigationCallback, Function0 navigationCallback2, int i) {
        this.kind = 0;
        this.subject = settings;
        this.detail = list;
        this.status = clipOffer;
        this.extra = set;
        this.primaryAction = navigationCallback;
        this.secondaryAction = navigationCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only unboxed, so a null throws; both branches pass fixed changed
        // flags rather than values taken from it.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SegueScreensKt.renderHomePanel((Settings) this.subject, (List) this.detail, (ClipOffer) this.status, (Set) this.extra, this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PermissionDialogs.updateDialog((UpdateApk) this.subject, (String) this.detail, (UpdateStatus) this.status, this.primaryAction, this.secondaryAction, (Function0) this.extra, composer2, RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
        }
    }

    /**
     * The three callbacks are stored in primaryAction, secondaryAction and extra, in that order,
     * and invoke passes them to updateDialog in that same order.
     */
    public DeferredContent(UpdateApk updateApk, String detail, UpdateStatus updateStatus, Function0 navigationCallback, Function0 navigationCallback2, Function0 navigationCallback3, int i) {
        this.kind = 1;
        this.subject = updateApk;
        this.detail = detail;
        this.status = updateStatus;
        this.primaryAction = navigationCallback;
        this.secondaryAction = navigationCallback2;
        this.extra = navigationCallback3;
    }
}
