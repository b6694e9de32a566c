/*
 * Runs one of three lambdas chosen by classId, each using the stored action. Variant 0 measures a
 * single child: it turns the height returned by action into pixels, passes it through
 * constrainHeight, measures with the adjusted constraints and reports a layout of the placeable's
 * size. Variants 1 and 2 are lazy-list item bodies that each emit a full-width, vertically centred
 * row node by hand. Variant 1 puts a weighted title before an icon button that runs action.
 * Variant 2 puts an icon button running action before a spacer and a title.
 */
package R;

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

import uilayout.PlaceAtOrigin;

import uilayout.MeasurableStandIn;
import uilayout.MeasureScopeStandIn;
import androidx.compose.ui.layout.Placeable;

import kotlin.collections.MapsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ComposeJava;

public final class ListItemLambda implements Function3 {
    public final int classId;
    public final Function0 action;

    /**
     * action means different things per variant: a supplier of a DpBox for variant 0, the click
     * handler of the icon button for variants 1 and 2.
     */
    public ListItemLambda(Function0 action, int classId) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        Function0 action = this.action;
        switch (i) {
            case 0: {
                MeasureScopeStandIn scope = (MeasureScopeStandIn) obj;
                MeasurableStandIn measurable = (MeasurableStandIn) obj2;
                uiunit.ConstraintsBox constraints = (uiunit.ConstraintsBox) obj3;
                // action must return an uiunit.DpBox; a NaN height is replaced by 0 before uiunit.ConstraintsCalls.constrainHeight
                // combines it with the constraints.
                float height = ((uiunit.DpBox) action.invoke()).value;
                long constraintsValue = constraints.value;
                int maxHeight = uiunit.ConstraintsCalls.constrainHeight(!uiunit.DpBox.equal(height, Float.NaN) ? scope.roundToPx(height) : 0, constraintsValue);
                // Measures with constraints altered through uiunit.ConstraintsBox.copy using maxHeight, then reports
                // the placeable's own width and height.
                Placeable placeable = measurable.measure(uiunit.ConstraintsBox.copy(constraints.value, 0, 0, maxHeight, 0, 11));
                int width = placeable.getWidth();
                int placeableHeight = placeable.getHeight();
                // The placement step is the PlaceAtOrigin built from the placeable; the layout
                // reports no alignment lines, since the map passed is empty.
                PlaceAtOrigin placement = new PlaceAtOrigin(placeable, 3);
                return scope.layout(width, placeableHeight, MapsKt.emptyMap(), placement);
            }
            case 1: {
                LazyItemScope single = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() acts as a null check on the item scope: a null scope throws
                // NullPointerException before anything is emitted.
                single.getClass();
                // The mask 0x11 keeps bits 0 and 4; shouldExecute gets whether they differ from
                // 16, plus bit 0, and when it declines the whole row is skipped via
                // skipToGroupEnd.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Same modifier chain as variant 2 except the last padding argument, 16 here
                    // and 20 there.
                    Modifier padded = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 12, 0.0f, 16);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Row policy with start arrangement and centred vertical alignment; like the
                    // key hash and locals below, it is computed before the node starts.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // composer.getInserting() picks createNode with the factory or useNode; the row node is closed by endNode()
                    // after its children.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The title style is read from the theme typography at this point in
                    // composition, so it follows the current MaterialTheme.
                    TextStyle o = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleLarge();
                    // Guards the weight that LayoutWeightElement receives: zero or less would
                    // throw, and the constant 1.0 passes.
                    if (!(1.0f > 0.0d)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The title takes weight 1 with fill, so it claims the row's spare width and
                    // pushes the icon button to the end.
                    ComposeCalls.text("Segue", ComposeCalls.padding(new LayoutWeightElement(1.0f, true), 4, 0.0f, 0.0f, 0.0f), 0L, 0L, 0L, 0L, 0, false, 0, 0, o, composer, 6, 0, 131068);
                    Function2 settingsButtonContent = app.ui.SegueScreensKt.getSettingsButtonContent();
                    // The button runs action on click and draws the content lambda from
                    // getSettingsButtonContent; the trailing ints are passed through unchanged.
                    IconButtonKt.IconButton(action, null, false, null, null, null, settingsButtonContent, composer, 1572864, 62);
                    // endNode closes the row node opened by startReusableNode once both children
                    // are emitted; without it the composer's node nesting would be left
                    // unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope single2 = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                single2.getClass();
                // Same scope null check and skip test as variant 1.
                if (composer.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    Modifier padded = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 12, 0.0f, 20);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode2));
                    ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Back-button row: the icon button comes first and runs action, then an 8-unit
                    // spacer separates it from the title.
                    Function2 backButton = app.ui.SegueScreensKt.getBackButtonContent();
                    IconButtonKt.IconButton(action, null, false, null, null, null, backButton, composer, 1572864, 62);
                    SpacerKt.Spacer(ComposeCalls.width(8), composer, 0);
                    // This title gets a null modifier and no weight, so it takes only its own
                    // width after the spacer.
                    ComposeCalls.text("Settings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleLarge(), composer, 6, 0, 131070);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
