// Stand-in for the step runner whose event loop app/flow/SuspendContinuation resumes (runEventLoop) (unidentified internal).
package app.flow;

import kotlin.Unit;

public class StepRunner {
    public Object runEventLoop(SuspendContinuation continuation) {
        return Unit.INSTANCE;
    }
}
