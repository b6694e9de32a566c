// Stand-in for the foundation lambda that reads a text field's layout result (internal).
package foundation;

import kotlin.jvm.functions.Function0;

public final class LayoutResultProvider implements Function0 {
    public final LegacyFieldState state;

    public LayoutResultProvider(int kind, LegacyFieldState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
