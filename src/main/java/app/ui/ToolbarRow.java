package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.image.ComposeCalls;

public final class ToolbarRow implements Function2 {

    public final int id;
    public final ConvertState first;
    public final Function0 second;
    public final Function1 third;
    public final Function1 fourth;

    /**
     * This constructor always selects id 2, the laid-out row.
     */
    public ToolbarRow(ConvertState first, Function0 second, Function1 third, Function1 fourth) {
        this.id = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Ids 0 and 1 render directly with mask RecomposeScopeImplKt.updateChangedFlags(1) and ignore p2.
     */
    public ToolbarRow(ConvertState first, Function0 second, Function1 third, Function1 fourth, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (id) {
            case 0: {
                int mask = RecomposeScopeImplKt.updateChangedFlags(1);
                SegueScreensKt.renderLookupState(this.first, this.second, this.third, this.fourth, (Composer) p1, mask);
                return Unit.INSTANCE;
            }
            case 1: {
                int mask2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SegueScreensKt.renderSwitchSheet(this.first, this.second, this.third, this.fourth, (Composer) p1, mask2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier background = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // 20 is passed for the first three spacing arguments and 12 for the last.
                    float dp = 20;
                    Modifier padd = ComposeCalls.padding(background, dp, dp, dp, 12);
                    MeasurePolicy row = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the 64-bit value into an int as value ^ (value >>> 32).
                    int compKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap comp = composer.getCurrentCompositionLocalMap();
                    Modifier finl = ComposedModifierKt.materializeModifier(composer, padd);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Emit a new layout node or reuse the existing one
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The row, the comp value, the key and finl are set on the node in this order
                    // before the content is rendered inside it.
                    ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, row);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, comp);
                    Integer compKeyInt = compKey;
                    ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compKeyInt);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, finl);
                    SegueScreensKt.renderLookupState(this.first, this.second, this.third, this.fourth, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
