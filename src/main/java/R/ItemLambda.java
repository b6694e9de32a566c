/*
 * Replays one of several composable calls chosen by classId when invoked as a composable of
 * (Composer, changed flags). Variants 0 to 2 forward key and a ComposableLambdaImpl payload to
 * Material3Internals.provideContentColor. Higher variants call Material3Internals.box, either
 * inside a hand-built Box layout node sized from key or directly with the payload Modifier.
 * Variant 0 always makes its call, while the others let the composer skip the group when their
 * input flags permit.
 */
package R;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import layout.SizeCalls;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.image.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material3.Material3Internals;

public final class ItemLambda implements Function2 {
    public final int classId;
    public final long key;
    public final Object payload;

    /**
     * Always builds variant 0, whose invoke runs provideContentColor on every call.
     */
    public ItemLambda(long key, ComposableLambdaImpl payload, int marker) {
        this.classId = 0;
        this.key = key;
        this.payload = payload;
    }

    /**
     * For classId 3 or more payload must be a Modifier, and below 3 a ComposableLambdaImpl, or the cast in g
     * throws ClassCastException.
     */
    public ItemLambda(long key, Object payload, int classId) {
        this.classId = classId;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer even for variant 0, which never reads it; a
        // null or another type throws before the switch.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Variant 0 ignores intValue and passes updateChangedFlags(1), so the call is made
                // on every invocation.
                Material3Internals.provideContentColor(this.key, (ComposableLambdaImpl) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // shouldExecute receives whether the low two bits of intValue differ from 2, plus
                // bit 0; for intValue 2 the first is false. When it declines, skipToGroupEnd runs
                // instead. Variants 1 and 2 run the same code.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Material3Internals.provideContentColor(this.key, (ComposableLambdaImpl) this.payload, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Material3Internals.provideContentColor(this.key, (ComposableLambdaImpl) this.payload, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // key is compared with the unspecified-size constant; only a specified size
                    // wraps the payload in sizeIn and a Box node.
                    long size = this.key;
                    Modifier modifier = (Modifier) this.payload;
                    // 9205357640488583168L is the packed NaN pair of an unspecified size
                    if (size != 9205357640488583168L) {
                        // Each startReplaceGroup call is closed by the endReplaceGroup at the end of its branch; the
                        // sized branch first closes the node begun by startReusableNode with endNode.
                        composer.startReplaceGroup(-1244013944);
                        // key supplies both size arguments through SizeCalls.width and SizeCalls.height.
                        Modifier sized = SizeCalls.sizeIn(modifier, SizeCalls.width(size), SizeCalls.height(size), 0.0f, 0.0f, 12);
                        // Top-center Box policy; the false argument leaves minimum constraints
                        // unpropagated to the child.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // The sized modifier is materialized against this composer before the node
                        // starts, then applied to the node with the policy, locals and key hash by
                        // the setters below.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // composer.getInserting() decides between createNode with the factory and useNode, before the node's
                        // values are set.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                        ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // The inner box gets a null modifier, so the size applies only through the
                        // enclosing node's modifier.
                        Material3Internals.box(null, composer, 0, 1);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1243644858);
                        // Unspecified size: the payload modifier goes straight to
                        // Material3Internals.box with no wrapping node.
                        Material3Internals.box(modifier, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
