/*
 * Renders the content for one target of an AnimatedContent transition and picks the home panel or
 * the settings screen from the target key. Settings and history are taken from State objects in
 * both branches, while the update state is taken only on the settings path. Each branch runs in
 * its own replace group with its own remembered StateCallback over the shared screenState, and
 * that callback is the one its panel receives. On the home path the panel gets clipOffer,
 * verifiedHosts and onOpenClip; on the settings path it gets only verifiedHosts.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;



import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;


import app.content.StateCallback;
import app.store.Settings;
import app.update.UpdateUiState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for one AnimatedContent target. The "home" key shows the home panel and any other
 * key shows the settings screen. State values are read on every call, so each recomposition sees
 * the current values.
 */
public final class HomeAnimatedContent implements Function4 {

    public final ClipOffer clipOffer;
    /**
     * Passed unchanged to whichever panel is shown, with no null check here.
     */
    public final Set verifiedHosts;
    public final Function0 onOpenClip;
    public final State settingsState;
    public final State historyState;
    /**
     * Never read here; its only use is as the target of the StateCallback that each branch
     * remembers.
     */
    public final MutableState screenState;
    public final State updateState;

    public HomeAnimatedContent(Function0 onOpenClip, State settingsState, State historyState, MutableState screenState, State updateState, Set verifiedHosts, ClipOffer clipOffer) {
        this.clipOffer = clipOffer;
        this.verifiedHosts = verifiedHosts;
        this.onOpenClip = onOpenClip;
        this.settingsState = settingsState;
        this.historyState = historyState;
        this.screenState = screenState;
        this.updateState = updateState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        String screen = (String) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(screen, "s");
        // This is an exact, case-sensitive match, so any other target key, including an empty one,
        // takes the settings branch.
        boolean isHome = screen.equals("home");
        // The composer returns this sentinel for a slot that has never stored a value; the
        // branches compare against it by identity to decide whether to create the callback.
        Object composerEmpties = Composer.Companion.getEmpty();
        State settingsState = this.settingsState;
        Set set = this.verifiedHosts;
        MutableState screenState = this.screenState;
        State historyState = this.historyState;
        if (isHome) {
            // The two branches use different replace-group keys, which keeps their remembered
            // slots apart, so switching screens does not hand the home callback to the settings
            // screen.
            composer.startReplaceGroup(677096743);
            Settings settings = (Settings) settingsState.getValue();
            List list = (List) historyState.getValue();
            // A missing item list is swapped for CollectionsKt.emptyList() before it reaches the home panel.
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            // Remembered once per composition slot
            Object callback = composer.rememberedValue();
            // This check has no key, so the callback is created the first time this group is
            // composed and kept afterwards, even if a different screenState is passed later.
            if (callback == composerEmpties) {
                // Tag 5 here and tag 6 in the other branch build different StateCallback kinds
                // over the same screenState.
                callback = new StateCallback(screenState, 5);
                composer.updateRememberedValue(callback);
            }
            SegueScreensKt.renderHomePanel(settings, list, this.clipOffer, set, this.onOpenClip, (Function0) callback, composer, 196608);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(677100699);
            Settings settings2 = (Settings) settingsState.getValue();
            List list2 = (List) historyState.getValue();
            // Missing history counts as zero entries: null gives 0 and a list of 12 gives 12. The
            // settings screen receives only this count, not the items.
            int size = 0;
            if (list2 != null) {
                size = list2.size();
            }
            // Read only in this branch, so while the home panel is shown this content does not
            // read the update state.
            UpdateUiState updateUiState = (UpdateUiState) this.updateState.getValue();
            Object callback2 = composer.rememberedValue();
            if (callback2 == composerEmpties) {
                callback2 = new StateCallback(screenState, 6);
                composer.updateRememberedValue(callback2);
            }
            SegueScreensKt.renderSettingsScreen(settings2, size, set, updateUiState, (Function0) callback2, composer, 24576);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
