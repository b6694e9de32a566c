// Stand-ins for the library provider parts app/overlay/ComposeFlowCollector wires up: the state, the provider, the callback, the snapshot read and the collector (internals).
package app.overlay

import kotlinx.coroutines.flow.FlowCollector

class ProviderState

class ProviderHolder

class Callback

class ProviderSnapshot(kind: Int, provider: ProviderHolder) : () -> Any? {
    override fun invoke(): Any? = null
}

class ValueFlow(state: ProviderState, provider: ProviderHolder, callback: Callback, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
