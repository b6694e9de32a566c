// Stand-in for one of the four step runners R/ScreenSetupCoroutine launches for a panel (unidentified internal); it does nothing here.
package panel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ThirdStepRunner implements Function2 {
    public ThirdStepRunner(R.PanelState panelState, panel.PanelScope scope, Continuation continuation) {
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
