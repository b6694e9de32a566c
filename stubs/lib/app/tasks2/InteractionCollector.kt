// Stand-in for the foundation collector app/tasks2/ConcurrentLoader hands the interactions to, with its three holders (internal); it keeps nothing here.
package app.tasks2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(
    first: Ref.ObjectRef<Any>,
    second: Ref.ObjectRef<Any>,
    third: Ref.ObjectRef<Any>,
    context: app.tasks2.LoaderContext,
    kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
