// Stand-in for the library state object that app/tasks/ComposableInvoker hands to its composables (unidentified internal).
package uistate;

public class ComposeState {
}
