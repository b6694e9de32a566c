/*
 * Renders the conversion screen for a ConvertActivity through two composable function objects
 * chosen by id. Id 0 wraps the app theme around a remembered composable lambda that is another
 * instance of this class with id 1; id 1 reads the activity's current ConvertState and draws the
 * switch sheet with three callbacks bound to the activity: cancel, openResult and switchTo. Each
 * callback sits in the composer's remembered slots and is rebuilt only when the activity instance
 * changes or nothing is stored yet, so recompositions reuse the same callback objects.
 */
package app.ui;

import com.solnora.segue.ConvertActivity;

import app.image.ThemeKt;
import app.links.ActionHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConvertScreen implements Function2 {

    /**
     * 0 for the themed wrapper, any other value for the sheet content.
     */
    public final int id;
    public final ConvertActivity activity;

    public ConvertScreen(ConvertActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ConvertActivity a = this.activity;
        switch (id) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // rememberComposableLambda keeps one lambda object across recompositions, so
                    // the theme's content stays the same object.
                    ThemeKt.Theme((Function2) ComposableLambdaKt.rememberComposableLambda(-125806809, true, new ConvertScreen(a, 1), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p1;
                int flags2 = (Integer) p2;
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // Reads the state's value at the time this composition runs.
                    ConvertState value = (ConvertState) a.state.getValue();
                    // Each changedInstance and rememberedValue pair uses its own slot, so the
                    // three blocks must run in this order on every composition.
                    boolean hadChange = composer2.changedInstance(a);
                    Object local = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (hadChange || local == empty) {
                        // Calls the activity's cancel and returns Unit.
                        local = (Function0) () -> { a.cancel(); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(local);
                    }
                    Function0 cancel = (Function0) local;
                    boolean hadChange2 = composer2.changedInstance(a);
                    Object local2 = composer2.rememberedValue();
                    if (hadChange2 || local2 == empty) {
                        // One-argument function object bound to the activity's openResult(String)
                        // method.
                        local2 = new ActionHandler(1, a, ConvertActivity.class, "openResult", "openResult(Ljava/lang/String;)V", 0, 4);
                        composer2.updateRememberedValue(local2);
                    }
                    Function1 onOpen = (Function1) local2;
                    boolean hadChange3 = composer2.changedInstance(a);
                    Object local3 = composer2.rememberedValue();
                    if (hadChange3 || local3 == empty) {
                        // Same pattern, bound to switchTo(SearchSource).
                        local3 = new ActionHandler(1, a, ConvertActivity.class, "switchTo", "switchTo(Lapp/link/SearchSource;)V", 0, 5);
                        composer2.updateRememberedValue(local3);
                    }
                    // Passes 0 as the changed flags, leaving argument comparison to the sheet
                    // itself.
                    SegueScreensKt.renderSwitchSheet(value, cancel, onOpen, (Function1) local3, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
