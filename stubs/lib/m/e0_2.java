// Stand-in for the animation-core state whose k holds an animated float (read by R/ValueProvider and passed by R/ScaffoldLambda).
package m;

import androidx.compose.runtime.State;

public class e0_2 {
    public State k;
}
