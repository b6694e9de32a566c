package app.flow;

/** Suspend state for StepRunner.runEventLoop. */
public final class SuspendContinuation extends x2.c_2
{
    public int label;

    public Object result;

    public O2.b_2 target;

    public final StepRunner owner;

    public SuspendContinuation(StepRunner stepRunner, x2.c_2 continuation)
    {
        super(continuation);
        owner = stepRunner;
    }

    @Override
    public final Object m(Object obj)
    {
        result = obj;
        label |= 0x80000000;
        return owner.runEventLoop(this);
    }
}
