/*
 * Zero-argument function that always returns null; its single shared INSTANCE, built with arity 0,
 * serves as a default-value factory.
 */
package ui.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullValueLambda extends Lambda implements Function0 {
    public static final NullValueLambda INSTANCE = new NullValueLambda(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullValueLambda(int arity) {
        super(arity);
    }
}
