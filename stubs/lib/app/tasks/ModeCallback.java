// Stand-in for the three lambdas of foundation's AndroidTextContextMenuToolbarProvider (snapshot observer factory, data change, position change) that app/tasks/ActionModeController builds; they do nothing here.
package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModeCallback implements Function0, Function1 {
    public final ActionModeController owner;
    public final int kind;

    public ModeCallback(ActionModeController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
