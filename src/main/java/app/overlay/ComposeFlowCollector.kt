/*
 * Collects a snapshot flow built over the provider into a ValueFlow that also receives the state
 * and callback.
 */
package app.overlay

import androidx.compose.runtime.snapshotFlow

private class ComposeFlowCollector(
    private val state: ProviderState,
    private val provider: ProviderHolder,
    private val callback: Callback,
) {
    suspend fun collect() {
        snapshotFlow(ProviderSnapshot(17, provider))
            .collect(ValueFlow(state, provider, callback, 3))
    }
}
