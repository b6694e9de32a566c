/*
 * Draws one row of a lazy history list: for the given index it reads the HistoryItem from the
 * list, remembers an OpenHistoryItem action for that context and item, and hands both to
 * renderHistoryRow. The list and context are fixed at construction, so the index must lie within
 * items at call time.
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

import java.util.List;

import app.history.OpenHistoryItem;
import app.store.HistoryItem;

public final class ListItemRenderer implements Function4 {

    public final List items;
    public final Context context;

    public ListItemRenderer(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope scope = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int value = ((Number) p4).intValue();
        // If the caller has not settled whether the scope changed (bits 1 and 2 clear), record 4
        // when it did and 2 when it did not.
        if ((value & 6) == 0) {
            value |= composer.changed(scope) ? 4 : 2;
        }
        // Same for the index in bits 4 and 5: 32 for changed, 16 for unchanged.
        if ((value & 48) == 0) {
            value |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the masked bits equal 146: scope and index unchanged (2 and 16), bit 128
        // set by the caller, bit 0 clear. A caller value of 0 with nothing changed becomes 18, and
        // 18 & 147 = 18, so the row is drawn; a caller value of 128 becomes 146 and may be
        // skipped.
        if (composer.shouldExecute((value & 147) != 146, value & 1)) {
            // get throws if index is outside the list.
            HistoryItem item = (HistoryItem) this.items.get(index);
            composer.startReplaceGroup(545970249);
            Context ctx = this.context;
            // Non-short-circuit | so both changed calls always run and the composer's stored
            // comparison values stay in step.
            boolean hadChange = composer.changedInstance(ctx) | composer.changed(item);
            Object local = composer.rememberedValue();
            if (hadChange || local == Composer.Companion.getEmpty()) {
                // Rebuilt when the context instance or the item changes, so the row's action
                // always refers to the current item.
                local = new OpenHistoryItem(ctx, item);
                composer.updateRememberedValue(local);
            }
            Function0 action = (Function0) local;
            SegueScreensKt.renderHistoryRow(item, action, composer, 0);
            // Closes the group opened above before returning.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
