package R;

import D2.Function0;
import E2.FunctionAdapter;
import E2.Intrinsics;
import q2.Function;

/**
 * Wraps a Function0 so that equality and hashing follow the wrapped function rather than the
 * wrapper.
 */
public final class WrappedValue implements FunctionAdapter {

    public final Function0 function;

    public WrappedValue(Function0 function) {
        this.function = function;
    }

    @Override // E2.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final float getFloatValue() {
        // The wrapped function must return a Number. Any other result fails the cast.
        return ((Number) this.function.invoke()).floatValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when their delegates are equal.
        return (other instanceof WrappedValue) && other != null && Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
