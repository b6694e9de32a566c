/*
 * Fills the settings LazyColumn with six items in a fixed order: a ListItemLambda row tied to
 * onBack, the two SectionItem blocks, a LinksSectionLambda block, the HistorySection, and a
 * ComposeContent block for the update state. Each item wraps its content object in a
 * ComposableLambdaImpl with its own fixed key, and every item is added with no item key and no
 * content type. All content objects are built from the values captured at construction, so one
 * instance describes one snapshot of settings, history count and update state.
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

import android.content.Context;

import app.links.ComposeContent;
import app.links.LinksSectionLambda;
import R.ListItemLambda;
import app.store.SegueStore;
import app.store.Settings;
import app.update.UpdateUiState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenContent implements Function1 {

    public final Function0 onBack;
    public final Settings settings;
    public final SegueStore store;
    public final Set verifiedHosts;
    /**
     * Given to both the links block and the update block.
     */
    public final Context context;
    public final int historyCount;
    public final UpdateUiState updateState;

    public HomeScreenContent(Function0 onBack, Settings settings, SegueStore store, Set verifiedHosts, Context context, int historyCount, UpdateUiState updateState) {
        this.onBack = onBack;
        this.settings = settings;
        this.store = store;
        this.verifiedHosts = verifiedHosts;
        this.context = context;
        this.historyCount = historyCount;
        this.updateState = updateState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // ListItemLambda is built with tag 2 here; RecentSongsList builds it with tag 1 and its
        // own callback.
        ListItemLambda listItemLambda = new ListItemLambda(this.onBack, 2);
        // A null key and null content type leave each item's identity to its position, so
        // inserting or reordering items here shifts the state each item keeps.
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(380702440, true, listItemLambda));
        Settings settings = this.settings;
        SegueStore segueStore = this.store;
        // Argument order picks the SectionItem kind: settings first gives kind 0, the "Open songs
        // in" picker, and store first, just below, gives kind 1, the link-tap rows.
        SectionItem sectionItem = new SectionItem(settings, segueStore);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1205723247, true, sectionItem));
        SectionItem sectionItem2 = new SectionItem(segueStore, settings);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1511357776, true, sectionItem2));
        Set set = this.verifiedHosts;
        Context context = this.context;
        // LinksSectionLambda is built with tag 3 here; RecentSongsList uses tag 2 with different
        // arguments.
        LinksSectionLambda linksSectionLambda = new LinksSectionLambda(set, context, segueStore, settings, 3);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1816992305, true, linksSectionLambda));
        // historyCount is passed on unchanged to the history count row.
        HistorySection historySection = new HistorySection(segueStore, settings, this.historyCount);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-2122626834, true, historySection));
        UpdateUiState updateUiState = this.updateState;
        // ComposeContent is built with tag 6 from the update state and context; RecentSongsList
        // uses tag 5 with a clip offer.
        ComposeContent composeContent = new ComposeContent(6, updateUiState, context);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1866705933, true, composeContent));
        return Unit.INSTANCE;
    }
}
