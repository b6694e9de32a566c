// Stand-in for the material3 internal composables the restart lambdas in R/ call: decoratedTextField (a decorated text-field layout), provideContentColorTextStyle (material3's ProvideContentColorTextStyle: content color + text style), provideContentColor (content under a content color) and box (an empty sized box with a defaults mask).
package material3;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class Material3Internals {
    public static void decoratedTextField(animation.AnimatedFloatState state, TextFieldColors colors, boolean enabled, boolean visible, boolean active, animation.AnimationValue spec, TextStyle start, TextStyle end, ComposableLambdaImpl content, Composer composer, int changed) {
    }

    public static void provideContentColorTextStyle(long color, TextStyle style, Function2 content, Composer composer, int changed) {
    }

    public static void provideContentColor(long color, ComposableLambdaImpl content, Composer composer, int changed) {
    }

    public static void box(Modifier modifier, Composer composer, int changed, int defaults) {
    }
}
