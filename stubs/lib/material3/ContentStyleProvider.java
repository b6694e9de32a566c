// Stand-in for a material3 internal composable that provides a content color and text style to its content (provide).
package material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ContentStyleProvider {
    public static void provide(long color, TextStyle style, Function2 content, Composer composer, int changed) {
    }
}
