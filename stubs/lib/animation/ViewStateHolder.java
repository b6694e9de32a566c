// Stand-in for the animation-core state holder R/LazyValue kinds 0-7 read: its value state and resolved value (unidentified internal).
package animation;

import androidx.compose.runtime.State;

public class ViewStateHolder {
    public State valueState;

    public Object resolveValue() {
        return valueState == null ? null : valueState.getValue();
    }
}
