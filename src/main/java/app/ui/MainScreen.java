/*
 * Renders the main screen for a MainActivity: id 0 wraps the app theme around a remembered
 * composable lambda that is another instance with id 1, and id 1 reads the activity's pending
 * ClipOffer and its set of verified domains and draws the home screen with them. The home screen's
 * callback calls openClip on the activity and is remembered, being rebuilt only when the activity
 * instance changes or nothing is stored yet.
 */
package app.ui;

import com.solnora.segue.MainActivity;

import java.util.Set;

import app.image.ThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainScreen implements Function2 {

    public final int id;
    public final MainActivity activity;

    public MainScreen(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        MainActivity a = this.activity;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        switch (id) {
            case 0: {
                // Skips when the caller's flags show nothing changed and skipping is allowed.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ThemeKt.Theme((Function2) ComposableLambdaKt.rememberComposableLambda(1454200879, true, new MainScreen(a, 1), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ClipOffer offer = (ClipOffer) a.pendingLink.getValue();
                    Set verified = (Set) a.verifiedDomains.getValue();
                    boolean hadChange = composer.changedInstance(a);
                    Object local = composer.rememberedValue();
                    if (hadChange || local == Composer.Companion.getEmpty()) {
                        local = (Function0<Unit>) () -> { a.openClip(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(local);
                    }
                    // Passes 0 as the changed flags, leaving argument comparison to
                    // renderHomeScreen.
                    SegueScreensKt.renderHomeScreen(offer, verified, (Function0) local, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
