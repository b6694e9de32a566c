package app.ui;

import U.Z_2;

import app.content.StateCallback;
import app.store.Settings;
import app.update.UpdateUiState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for one AnimatedContent target. The "home" key shows the settings panel and any other
 * key shows the updates screen. State values are read on every call, so each recomposition sees
 * the current values.
 */
public final class HomeAnimatedContent implements Function4 {

    public final ClipOffer homeState;
    public final Set links;
    public final D2.a_2 onNavigate;
    public final Z_2 songsState;
    public final Z_2 itemsState;
    public final Z_2 historyState;
    public final Z_2 playerState;

    public HomeAnimatedContent(D2.a_2 onNavigate, Z_2 songsState, Z_2 itemsState, Z_2 historyState, Z_2 playerState, Set links, ClipOffer homeState) {
        this.homeState = homeState;
        this.links = links;
        this.onNavigate = onNavigate;
        this.songsState = songsState;
        this.itemsState = itemsState;
        this.historyState = historyState;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        l.m_2 animatedContentScope = (l.m_2) obj;
        String str = (String) obj2;
        U.H_2 composer = (U.H_2) obj3;
        ((Integer) obj4).getClass();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(str, "s");
        // This is an exact, case-sensitive match, so any other target key, including an empty one,
        // takes the updates branch.
        boolean isHome = str.equals("home");
        U.c_2 composerEmpties = U.j_2.a;
        Z_2 composeState = this.songsState;
        Set set = this.links;
        Z_2 composeState2 = this.historyState;
        Z_2 composeState3 = this.itemsState;
        if (isHome) {
            composer.W(677096743);
            Settings settings = (Settings) composeState.getValue();
            List list = (List) composeState3.getValue();
            // A missing item list is swapped for r2.s_2.d before it reaches the settings panel.
            if (list == null) {
                list = r2.s_2.d;
            }
            // Remembered once per composition slot
            Object callback = composer.L();
            if (callback == composerEmpties) {
                // Tag 5 here and tag 6 in the other branch build different StateCallback kinds
                // over the same historyState.
                callback = new StateCallback(composeState2, 5);
                composer.g0(callback);
            }
            SegueScreensKt.renderSettingsPanel(settings, list, this.homeState, set, this.onNavigate, (D2.a_2) callback, composer, 196608);
            composer.p(false);
        } else {
            composer.W(677100699);
            Settings settings2 = (Settings) composeState.getValue();
            List list2 = (List) composeState3.getValue();
            // In this branch a null item list counts as zero items instead of being replaced.
            int size = 0;
            if (list2 != null) {
                size = list2.size();
            }
            UpdateUiState updateUiState = (UpdateUiState) this.playerState.getValue();
            Object callback2 = composer.L();
            if (callback2 == composerEmpties) {
                callback2 = new StateCallback(composeState2, 6);
                composer.g0(callback2);
            }
            SegueScreensKt.renderUpdatesScreen(settings2, size, set, updateUiState, (D2.a_2) callback2, composer, 24576);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
