// Stand-in for the animation-core state whose valueState holds an animated float (read by R/ValueProvider and passed by R/ScaffoldLambda).
package animation;

import androidx.compose.runtime.State;

public class AnimatedFloatState {
    public State valueState;
}
