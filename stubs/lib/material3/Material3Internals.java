// Stand-in for two material3 internal composables the restart lambdas in R/ call: b (a decorated text-field layout) and c (content color + text style provider, ProvideContentColorTextStyle).
package material3;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class Material3Internals {
    public static void b(animation.AnimatedFloatState state, TextFieldColors colors, boolean enabled, boolean visible, boolean active, animation.AnimationValue spec, TextStyle start, TextStyle end, ComposableLambdaImpl content, Composer composer, int changed) {
    }

    public static void c(long color, TextStyle style, Function2 content, Composer composer, int changed) {
    }
}
