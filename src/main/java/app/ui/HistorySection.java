/*
 * Emits the History block of the settings list as one lazy list item: a section title, a spaced
 * column holding two rows, and a spacer of height 32. Both row lambdas close over the same store.
 * They are remembered by the composer, so recomposition reuses the stored instances instead of
 * creating new ones. When the composer reports nothing to redo, the whole block is skipped.
 */
package app.ui;

import app.image.ComposeCalls;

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

import app.content.HistoryCountLambda;
import app.image.ComposeComponents;
import app.store.SegueStore;
import app.store.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The "History" settings section: a LinkTapLambda variant 3 row, then a HistoryCountLambda row
 * built from historyCount.
 */
public final class HistorySection implements Function3 {

    /**
     * Shared by both rows; the count row receives the store but not the settings.
     */
    public final SegueStore store;

    public final Settings settings;

    /**
     * Fixed for each instance. A changed count arrives only when HomeScreenContent builds a new
     * HistorySection, which it does each time its own invoke runs.
     */
    public final int historyCount;

    public HistorySection(SegueStore segueStore, Settings settings, int historyCount) {
        this.store = segueStore;
        this.settings = settings;
        this.historyCount = historyCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // When shouldExecute returns false, the body is skipped and the composer jumps past this
        // group, keeping what it emitted before.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposeComponents.SectionText("History", null, composer, 6);
            Settings settings = this.settings;
            SegueStore segueStore = this.store;
            ComposableLambda historyRow = ComposableLambdaKt.rememberComposableLambda(-1215071322, true, new LinkTapLambda(segueStore, settings, 3), composer, 54);
            // historyCount is not checked here, and HistoryCountLambda receives it as given.
            ComposeComponents.SpacedColumn(6, 0L, composer, CollectionsKt.listOf(new Function2[]{historyRow, ComposableLambdaKt.rememberComposableLambda(-556688443, true, new HistoryCountLambda(this.historyCount, 1, segueStore), composer, 54)}), null);
            // A spacer of height 32 below the rows separates this section from the next lazy list
            // item.
            SpacerKt.Spacer(ComposeCalls.height(Modifier.Companion, 32), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
