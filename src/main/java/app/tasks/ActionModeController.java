package app.tasks;

import functions.SelectionSession;
import functions.SuspendAction;

import coroutines.CoroutineLaunchers;

import textactions.ActionEvent;
import textactions.ActionHandler;

import android.view.ActionMode;
import android.view.View;

import app.tasks2.SelectionStore;
import app.tasks2.SelectionTask;

import snapshots.LazyValue;

import core.Unit;

import suspension.Suspension;

import continuation.ContinuationImpl;

/**
 * Handles text action events, keeping the current action mode and the callbacks built around it.
 */
public final class ActionModeController implements ActionHandler {
    public ActionMode actionMode;
    public ActionModeCallback actionModeCallback;
    public Runnable pendingAction;
    public final View view;
    public final SuspendAction selectionSession;
    public final SelectionSession selectionStore;
    public final SelectionStore showMenu;
    public final LazyValue selectionState;
    public final ModeCallback inputLayout;
    public final ModeCallback menuAction;

    public ActionModeController(View view, SuspendAction suspendAction, SelectionSession selectionSession2) {
        this.view = view;
        this.selectionSession = suspendAction;
        this.selectionStore = selectionSession2;
        this.showMenu = new SelectionStore();
        // The value is built on first use from a ModeCallback with variant 0; variants 1 and 2 are
        // built right away.
        this.selectionState = new LazyValue(new ModeCallback(this, 0));
        this.inputLayout = new ModeCallback(this, 1);
        this.menuAction = new ModeCallback(this, 2);
    }

    @Override
    public final Object handle(ActionEvent actionEvent, ContinuationImpl continuationImpl) {
        ActionCoroutine actionCoroutine = new ActionCoroutine(this, actionEvent, null, 0);
        SelectionStore selectionStore = this.showMenu;
        selectionStore.getClass();
        Object result = CoroutineLaunchers.runInScope(new SelectionTask(selectionStore, actionCoroutine, null), continuationImpl);
        // Hands the suspended marker back unchanged, so the caller suspends too; any other result
        // becomes Unit.
        return result == Suspension.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
