// Stand-in for foundation's AndroidTextContextMenuToolbarProvider$showTextContextMenu$2, the block app/tasks/ActionModeController runs under its mutex; it shows no toolbar here.
package app.tasks;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ActionCoroutine implements Function1<Continuation<? super Unit>, Object> {
    public final ActionModeController owner;
    public final TextContextMenuDataProvider dataProvider;

    public ActionCoroutine(ActionModeController owner, TextContextMenuDataProvider dataProvider, Continuation<?> completion, int flags) {
        this.owner = owner;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
