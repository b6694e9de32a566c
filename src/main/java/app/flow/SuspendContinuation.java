/*
 * Holds the suspended state of StepRunner.runEventLoop between resumptions: the resume label, the
 * last result and a saved EventTarget.
 */
package app.flow;

/** Suspend state for StepRunner.runEventLoop. */
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public int label;

    public Object result;

    public panel.EventTarget target;

    public final StepRunner owner;

    public SuspendContinuation(StepRunner stepRunner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
    {
        super(continuation);
        owner = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Sets the sign bit to mark a resumption under the Kotlin coroutine convention, then
        // re-enters runEventLoop with this object.
        label |= 0x80000000;
        return owner.runEventLoop(this);
    }
}
