/*
 * Shows the text context menu for one View as a suspend call. Each request becomes an
 * ActionCoroutine, which is handed to a SelectionTask together with the controller's MutatorMutex
 * and run inside a new coroutine scope. The actionMode field holds the menu currently shown, and
 * TaskRunner with task id 0 finishes it when it is set.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback;

import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.MutatorMutex;
import app.tasks2.SelectionTask;

import kotlin.UnsafeLazyImpl;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class ActionModeController implements TextContextMenuProvider {
    /**
     * Holds the action mode currently shown, or null. TaskRunner task 0 calls finish on it only
     * when it is not null.
     */
    public ActionMode actionMode;
    public TextActionModeCallback actionModeCallback;
    public Runnable pendingAction;
    public final View view;
    public final Function1 selectionSession;
    public final Function0 selectionStore;
    public final MutatorMutex showMenu;
    /**
     * ModeCallback variant 0 is created only on first access. UnsafeLazyImpl does not synchronize
     * that first access.
     */
    public final UnsafeLazyImpl selectionState;
    public final ModeCallback inputLayout;
    public final ModeCallback menuAction;

    /**
     * The second argument is stored in selectionSession and the third in selectionStore.
     * ModeCallback variants 1 and 2 are built at once, unlike variant 0.
     */
    public ActionModeController(View view, Function1 suspendAction, Function0 selectionSession2) {
        this.view = view;
        this.selectionSession = suspendAction;
        this.selectionStore = selectionSession2;
        this.showMenu = new MutatorMutex();
        this.selectionState = new UnsafeLazyImpl(new ModeCallback(this, 0));
        this.inputLayout = new ModeCallback(this, 1);
        this.menuAction = new ModeCallback(this, 2);
    }

    @Override
    public final Object showTextContextMenu(TextContextMenuDataProvider actionEvent, Continuation continuationImpl) {
        ActionCoroutine actionCoroutine = new ActionCoroutine(this, actionEvent, null, 0);
        MutatorMutex selectionStore = this.showMenu;
        // Explicit null check on the mutex before it is passed to SelectionTask.
        selectionStore.getClass();
        Object result = CoroutineScopeKt.coroutineScope(new SelectionTask(selectionStore, actionCoroutine, null), continuationImpl);
        // coroutineScope returns COROUTINE_SUSPENDED when the caller must suspend, and that marker
        // is passed through. Any other result is replaced by Unit, because the menu call yields no
        // value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
