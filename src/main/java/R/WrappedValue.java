/*
 * Wraps a Function0 as a FunctionAdapter whose equality and hash follow the wrapped function, so
 * two wrappers of the same function compare equal.
 */
package R;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WrappedValue implements FunctionAdapter {

    public final Function0 function;

    public WrappedValue(Function0 function) {
        this.function = function;
    }

    @Override // FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final float getFloatValue() {
        // Invokes the function on every call; a result that is not a Number throws
        // ClassCastException.
        return ((Number) this.function.invoke()).floatValue();
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof WrappedValue) && other != null && Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
