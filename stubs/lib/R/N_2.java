// Stand-in for three material3 internal composables the restart lambdas in R/ call: b (a decorated text-field layout), c (content color + text style provider, ProvideContentColorTextStyle) and d (a sized content box).
package R;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class N_2 {
    public static void b(m.e0_2 state, TextFieldColors colors, boolean enabled, boolean visible, boolean active, m.i0_2 spec, TextStyle start, TextStyle end, ComposableLambdaImpl content, Composer composer, int changed) {
    }

    public static void c(long color, TextStyle style, Function2 content, Composer composer, int changed) {
    }
}
