/*
 * Draws one of two sections of the settings list as a lazy list item, chosen by kind, and the
 * constructor's argument order sets kind: (Settings, SegueStore) gives 0 and (SegueStore,
 * Settings) gives 1. Kind 0 shows a title and lays out the enabled search services as a column of
 * groups of up to four. Each group is a SelectionList whose choice goes to the store through an
 * EventDispatcher. Kind 1 shows a title and a spaced column of three LinkTapLambda rows. Both skip
 * all work when the composer reports nothing changed, and both end with a spacer of height 32.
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

import app.image.ComposeComponents;
import app.link.SearchSource;
import app.search.SearchUtils;
import app.store.SegueStore;
import app.store.Settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SectionItem implements Function3 {

    /**
     * 0 selects the service picker and 1 the link-tap rows; any other value would also take the
     * link-tap branch.
     */
    public final int kind;

    public final Settings settings;

    public final SegueStore store;

    public SectionItem(SegueStore segueStore, Settings settings) {
        this.kind = 1;
        this.store = segueStore;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        Settings settings = this.settings;
        SegueStore segueStore = this.store;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ComposeComponents.SectionText("Open songs in", null, composer, 6);
                    SearchSource.Companion.getClass();
                    // Services are split into groups of four. Ten enabled services give groups of
                    // 4, 4 and 2, and no enabled services give no groups, leaving only the title
                    // and the spacer.
                    List serviceGroups = CollectionsKt.chunked(SearchUtils.enabledServices(), 4);
                    // Column measure policy with spacing 8 between groups, aligned to the start.
                    MeasurePolicy spacedAligned = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                    // The layout node is emitted by hand: the composite key hash, composition
                    // locals and materialized modifier are gathered first and set on the node
                    // after it is created or reused.
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Emit the row layout node
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, and the setters below are applied to it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, spacedAligned);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    // The replace group around the loop lets the number of groups change between
                    // compositions without misaligning the remembered slots.
                    composer.startReplaceGroup(-1405371274);
                    int size = serviceGroups.size();
                    for (int i = 0; i < size; i++) {
                        List list = (List) serviceGroups.get(i);
                        // Each option pairs a service with its label. Initial capacity is the
                        // group's size, because collectionSizeOrDefault returns the size for a
                        // List.
                        ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            SearchSource searchSource = (SearchSource) it.next();
                            options.add(new Pair(searchSource, searchSource.label));
                        }
                        // The same settings.target is passed to every group, while each group
                        // receives only its own options.
                        SearchSource selected = settings.target;
                        boolean storeChanged = composer.changedInstance(segueStore);
                        Object onSelect = composer.rememberedValue();
                        // The dispatcher is rebuilt when the store instance changes, so it never
                        // posts to an old store; otherwise the remembered one is reused. This runs
                        // once per group, so each group has its own slot.
                        if (storeChanged || onSelect == Composer.Companion.getEmpty()) {
                            onSelect = new EventDispatcher(segueStore, 2);
                            composer.updateRememberedValue(onSelect);
                        }
                        ComposeComponents.SelectionList(options, selected, (Function1) onSelect, null, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // endNode closes the node opened by startReusableNode, and the replace group
                    // is ended first so the calls nest correctly.
                    composer.endNode();
                    SpacerKt.Spacer(ComposeCalls.height(modifier, 32), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ComposeComponents.SectionText("When I tap a link", null, composer, 6);
                    // The three rows use LinkTapLambda tags 0, 1 and 2 over the same store and
                    // settings; HistorySection builds tag 3.
                    ComposeComponents.SpacedColumn(6, 0L, composer, CollectionsKt.listOf(new Function2[]{ComposableLambdaKt.rememberComposableLambda(-603802264, true, new LinkTapLambda(segueStore, settings, 0), composer, 54), ComposableLambdaKt.rememberComposableLambda(54580615, true, new LinkTapLambda(segueStore, settings, 1), composer, 54), ComposableLambdaKt.rememberComposableLambda(712963494, true, new LinkTapLambda(segueStore, settings, 2), composer, 54)}), null);
                    SpacerKt.Spacer(ComposeCalls.height(modifier, 32), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }

    /**
     * Settings-first order gives kind 0 and store-first order gives kind 1, so swapping the
     * arguments at a call site changes which section appears.
     */
    public SectionItem(Settings settings, SegueStore segueStore) {
        this.kind = 0;
        this.settings = settings;
        this.store = segueStore;
    }
}
