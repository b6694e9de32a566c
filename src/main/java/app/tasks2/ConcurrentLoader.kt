/*
 * Collects context.source.interactions with an InteractionCollector given three new empty Ref
 * holders and the context, and load suspends while collection runs.
 */
package app.tasks2

import kotlin.jvm.internal.Ref

class ConcurrentLoader(private val context: LoaderContext) {

    suspend fun load() {
        val first = Ref.ObjectRef<Any>()
        val second = Ref.ObjectRef<Any>()
        val third = Ref.ObjectRef<Any>()
        val interactions = context.source.interactions
        interactions.collect(app.tasks2.InteractionCollector(first, second, third, context, 3))
    }
}
