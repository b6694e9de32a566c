package app.timing

/**
 * Times one conversion from [start] (an uptime in ms) with [clock]. Each mark notes the stage and
 * the ms since start; toString lists them in order, e.g. "intent 3, lookup 41, result 512".
 */
class Tracer(private val start: Long, private val clock: () -> Long) {
    private val marks = StringBuilder()

    fun elapsed(): Long = clock() - start

    @Synchronized
    fun mark(stage: String): Long {
        val ms = elapsed()
        if (marks.isNotEmpty()) marks.append(", ")
        marks.append(stage).append(' ').append(ms)
        return ms
    }

    @Synchronized
    override fun toString(): String = marks.toString()
}
