/* The "What's new" notice read from assets/whats_new.json: a title and its bullet points. */
package app.update

data class WhatsNewContent(
    @JvmField val title: String,
    @JvmField val points: ArrayList<String>,
)
