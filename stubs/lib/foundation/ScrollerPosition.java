// Stand-in for foundation's TextFieldScrollerPosition: its orientation state and previous selection.
package foundation;

import androidx.compose.runtime.State;

public class ScrollerPosition {
    public State orientationState;
    public long previousSelection;
}
