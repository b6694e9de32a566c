// Stand-in for foundation's CoreTextFieldRootBox that app/links/PageContentLambda calls with its modifier chain and decoration (internal).
package foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class CoreTextFieldRoot {
    public static void CoreTextFieldRootBox(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
    }
}
