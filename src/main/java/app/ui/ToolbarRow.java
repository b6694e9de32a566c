/*
 * Composable function object that draws a ConvertState with its cancel, openResult and switchTo
 * callbacks, picking one of three renderings by id. Ids 0 and 1 call renderLookupState or
 * renderSwitchSheet directly; id 2, set by the four-argument constructor, emits a full-width
 * padded column layout node and draws the lookup state inside it. The four fields are only passed
 * through to the render functions.
 */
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
    /**
     * Passed unchanged to whichever render function runs.
     */
    public final ConvertState state;
    public final Function0 cancel;
    public final Function1 openResult;
    public final Function1 switchTo;

    public ToolbarRow(ConvertState state, Function0 cancel, Function1 openResult, Function1 switchTo) {
        // This constructor always selects the column rendering.
        this.id = 2;
        this.state = state;
        this.cancel = cancel;
        this.openResult = openResult;
        this.switchTo = switchTo;
    }

    /**
     * Ids 0 and 1 render directly with mask RecomposeScopeImplKt.updateChangedFlags(1) and ignore p2.
     */
    public ToolbarRow(ConvertState state, Function0 cancel, Function1 openResult, Function1 switchTo, int changed, int id) {
        this.id = id;
        this.state = state;
        this.cancel = cancel;
        this.openResult = openResult;
        this.switchTo = switchTo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (id) {
            case 0: {
                int mask = RecomposeScopeImplKt.updateChangedFlags(1);
                SegueScreensKt.renderLookupState(this.state, this.cancel, this.openResult, this.switchTo, (Composer) p1, mask);
                return Unit.INSTANCE;
            }
            case 1: {
                int mask2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SegueScreensKt.renderSwitchSheet(this.state, this.cancel, this.openResult, this.switchTo, (Composer) p1, mask2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // The column rendering skips when the caller reports no change and skipping is
                // allowed.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // A fraction of 1.0 spans the full available width.
                    Modifier background = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    float dp = 20;
                    // Padding values 20, 20, 20 and 12 in dp, in the order ComposeCalls.padding
                    // takes them.
                    Modifier padded = ComposeCalls.padding(background, dp, dp, dp, 12);
                    // Top arrangement and start alignment stack children from the top, aligned to
                    // the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The 64-bit composite key is folded to an int by Long.hashCode, which is the
                    // form setCompositeKeyHash receives.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Resolves composed modifiers against this composer before the node receives
                    // them.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Emit a new layout node or reuse the existing one
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // On first composition the node is built with the UI node constructor;
                        // later compositions reuse the existing node.
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The column policy, the locals, the key and the modifier are set on the node in
                    // this order before the content is rendered inside it.
                    ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Passes 0 as the changed flags, unlike ids 0 and 1.
                    SegueScreensKt.renderLookupState(this.state, this.cancel, this.openResult, this.switchTo, composer, 0);
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
