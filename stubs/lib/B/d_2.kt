// Stand-in for the foundation collector app/tasks2/ConcurrentLoader hands the interactions to, with its three holders (internal); it keeps nothing here.
package B

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class d_2(
    first: Ref.ObjectRef<Any>,
    second: Ref.ObjectRef<Any>,
    third: Ref.ObjectRef<Any>,
    context: app.tasks2.LoaderContext,
    kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
