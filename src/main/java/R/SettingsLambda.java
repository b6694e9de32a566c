/*
 * Acts as a composable content lambda that takes a Modifier. It emits one Box layout node carrying
 * that modifier and, inside it, calls Material3Internals.provideContentColorTextStyle with the
 * stored key, text style and content. The node is built in the order the composer needs: read the
 * policy, key hash, locals and materialized modifier, then start the node and create or reuse it.
 * After that it sets the node's properties, emits the child and ends the node.
 */
package R;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.image.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import material3.Material3Internals;

public final class SettingsLambda implements Function3 {
    public final long key;
    public final TextStyle colors;
    public final ComposableLambdaImpl shape;

    /**
     * All three values are fixed at construction and forwarded on every invocation.
     */
    public SettingsLambda(long key, TextStyle colors, ComposableLambdaImpl shape) {
        this.key = key;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When bits 1 and 2 of intValue are both clear, they are filled from composer.changed(modifier):
        // 4 if it returns true, else 2.
        if ((intValue & 6) == 0) {
            // Example: intValue 0 with an unchanged modifier becomes 2, and with a changed one it
            // becomes 4.
            intValue |= composer.changed(modifier) ? 4 : 2;
        }
        // The body runs only if composer.shouldExecute accepts bit 0 and the 0x13 bits differ from 18;
        // otherwise composer.skipToGroupEnd runs.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // Top-start Box policy; the false argument leaves minimum constraints unpropagated to
            // the child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The modifier comes from obj, so each invocation can attach a different one; it is
            // materialized against this composer before the node starts.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created from the factory only while inserting; otherwise the existing node
            // at this position is reused and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
            ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Material3Internals.provideContentColorTextStyle(this.key, this.colors, this.shape, composer, 0);
            // Closes the node begun by startReusableNode, after Material3Internals.provideContentColorTextStyle has run inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
