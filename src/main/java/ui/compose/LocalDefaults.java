package ui.compose;

import U.u_2;

public abstract class LocalDefaults {
    /**
     * Backed by NullValueLambda.INSTANCE, which yields null.
     */
    public static final u_2 defaultLocalProvider = new u_2(NullValueLambda.INSTANCE);
}
