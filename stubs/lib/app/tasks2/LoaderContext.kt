// Stand-in for the foundation node whose interaction source (source.interactions) app/tasks2/ConcurrentLoader collects (internal).
package app.tasks2

import kotlinx.coroutines.flow.Flow

class LoaderContext(@JvmField val source: Source) {
    class Source(@JvmField val interactions: Flow<Any?>)
}
