// Stand-in for the private measure-and-semantics state of androidx.compose.ui.platform.AndroidComposeView (TaskRunner case 3).
package platform;

import androidx.compose.ui.node.Owner;

public abstract class ComposeRoot {
    public Owner layoutOwner;
    public boolean semanticsPending;

    public abstract void checkForSemanticsChanges();
}
