// Stand-in for the foundation decoration lambda app/links/PageContentLambda hands to its root box (internal); it draws nothing here.
package foundation;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DecorationContent implements Function2 {
    public DecorationContent(FieldColors colors, LegacyFieldState state, boolean expanded, Function1 onClick, text.TextFieldValueStandIn value, OffsetMapping offsetMapping, Density density, int maxLines, int kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
