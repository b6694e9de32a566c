/*
 * Holds a shared inset of 10 and builds verticalInsetModifier from the ButtonContent kind 1
 * measure policy, a semantics node with its boolean flag set, and padding by verticalInset.
 */
package R;

import semantics.EmptySemanticsBlock;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Modifier;
import layout.PaddingCalls;

public abstract class LayoutConstants {

    public static final float horizontalInset;

    public static final float verticalInset;

    public static final Modifier verticalInsetModifier;

    static {
        // Both insets share one value; the ButtonContent policies round it to pixels at measure
        // time.
        horizontalInset = 10;
        verticalInset = horizontalInset;
        Modifier.Companion modifiers = Modifier.Companion;
        PaddingCalls.paddingSymmetric(SemanticsModifierKt.semantics(LayoutModifierKt.layout(modifiers, new ButtonContent(0)), true, new EmptySemanticsBlock(21)), verticalInset, 0.0F, 2);
        verticalInsetModifier = PaddingCalls.paddingSymmetric(SemanticsModifierKt.semantics(LayoutModifierKt.layout(modifiers, new ButtonContent(1)), true, new EmptySemanticsBlock(21)), 0.0F, verticalInset, 1);
    }
}
