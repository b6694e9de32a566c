/*
 * Static composition local whose value is null wherever no provider sets one.
 */
package ui.compose;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalDefaults {
    public static final StaticProvidableCompositionLocal defaultLocalProvider = new StaticProvidableCompositionLocal(NullValueLambda.INSTANCE);
}
