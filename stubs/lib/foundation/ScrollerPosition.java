// Stand-in for foundation's TextFieldScrollerPosition: its orientation state (f) and previous selection (e).
package foundation;

import androidx.compose.runtime.State;

public class ScrollerPosition {
    public State f;
    public long e;
}
