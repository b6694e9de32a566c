/*
 * Static pass-throughs to Compose foundation, material3, runtime and UI-node APIs and to
 * app.image.ComposeCalls. Most forward their arguments unchanged and fill the remaining parameters
 * with fixed values. The ComposeUiNode getters return setter functions that set hands, with a
 * value, to ComposeCalls.set, while nodeFactory, the measure-policy helpers, materialize and
 * keyHash supply the other pieces a layout node is built from.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.image.ComposeCalls;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin code in compiled form (ComposeContent) cannot call a composable with an explicit composer, nor
 * Compose's internal classes; these Java statics make the same calls for it.
 */
public final class ComposeBridge {

    /**
     * Private, so the class holds statics only and is never instantiated.
     */
    private ComposeBridge() {
    }

    public static void spacer(Modifier modifier, Composer composer) {
        // 0 is passed as the changed flags.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Row measure policy for the given arrangement and vertical alignment; changed is
        // forwarded as is.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Column counterpart of rowPolicy, with a vertical arrangement and horizontal alignment.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static int keyHash(Composer composer) {
        // The composite key hash is a long; Long.hashCode folds it to an int by XOR of its high
        // and low 32 bits.
        return Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
    }

    public static Modifier weight(float weight, boolean fill) {
        // Builds the weight element directly, so no row or column scope receiver is needed to
        // apply it.
        return new LayoutWeightElement(weight, fill);
    }

    public static void text(String text, Modifier modifier, long color, int overflow, int maxLines, TextStyle style, int defaults, Composer composer) {
        // Fixed values: 0L for the three long parameters after color, true after overflow, 1 after
        // maxLines, and 0 for both changed words; only defaults comes from the caller.
        ComposeCalls.text(text, modifier, color, 0L, 0L, 0L, overflow, true, maxLines, 1, style, composer, 0, 0, defaults);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Function0 nodeFactory() {
        return ComposeUiNode.Companion.getConstructor();
    }

    public static Function2 setMeasurePolicy() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static Function2 setCompositionLocals() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public static Function2 setKeyHash() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static Function2 setModifier() {
        return ComposeUiNode.Companion.getSetModifier();
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        // Setter and value go to ComposeCalls.set unchanged.
        ComposeCalls.set(setter, composer, value);
    }

    public static Typography typography(Composer composer) {
        // Current theme typography, read with changed flags 0; colors below does the same for the
        // color scheme.
        return MaterialTheme.INSTANCE.getTypography(composer, 0);
    }

    public static ColorScheme colors(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 0);
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // Provides one composition-local value around content; changed is forwarded.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** material3 TextField as the link field calls it; 0 lines mean the default, a null icon or style none. */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon, Function2 leadingIcon, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer, int changed) {
        // Defaults: enabled, textStyle when null, prefix, suffix, supportingText, isError, visualTransformation,
        // maxLines and minLines when 0, interactionSource.
        int defaults = 8 | 1024 | 2048 | 4096 | 8192 | 16384 | 1048576 | (textStyle == null ? 32 : 0) | (maxLines == 0 ? 262144 : 0) | (minLines == 0 ? 524288 : 0);
        // The bridge takes trailingIcon before leadingIcon, but TextField receives leadingIcon
        // first. The null and false arguments fill the slots the mask marks as defaulted. Example:
        // non-null textStyle, maxLines 1 and minLines 0 give 31752 + 1048576 + 524288 = 1604616.
        TextFieldKt.TextField(value, onValueChange, modifier, true, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, null, null, null, false, null, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null, shape, colors, composer, 0, 0, 0, defaults);
    }

    public static ImageVector.Builder vectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        // Name, width, height and viewport size reach ComposeCalls.vectorBuilder.
        return ComposeCalls.vectorBuilder(name, width, height, viewportWidth, viewportHeight);
    }

    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        // Remembers block as a tracked composable lambda under key, passing 54 as its changed
        // word.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
