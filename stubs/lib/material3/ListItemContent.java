// Stand-in for a material3 list-scope DSL's item content (internal): a composable lambda taking the label, selection, scope, icon and action.
package material3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

public final class ListItemContent {
    public static final ComposableLambdaImpl itemContent = new ComposableLambdaImpl(0, false, (Function7) (label, selected, scope, icon, action, composer, changed) -> Unit.INSTANCE);

    private ListItemContent() {
    }
}
