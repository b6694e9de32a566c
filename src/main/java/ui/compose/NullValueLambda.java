package ui.compose;

import D2.a_2;

import E2.l_2;

/**
 * Shared arity-0 callable that always returns null.
 */
public final class NullValueLambda extends l_2 implements a_2 {
    public static final NullValueLambda INSTANCE = new NullValueLambda(0);

    @Override
    public final Object b() {
        return null;
    }

    public NullValueLambda(int arity) {
        super(arity);
    }
}
