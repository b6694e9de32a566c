// Stand-in for foundation's LegacyTextFieldState as app/links/PageContentLambda reads it: the min-height state.
package foundation;

import androidx.compose.runtime.State;

public class LegacyFieldState {
    public State minHeightState;
}
