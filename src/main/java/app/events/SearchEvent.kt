package app.events

import app.link.SearchSource
import app.store.Settings

/** A settings update for SegueStore.updateSettings: the service songs open in becomes [target]. */
class SearchEvent(private val id: Int, private val target: SearchSource) : (Settings) -> Settings {
    override fun invoke(s: Settings): Settings = Settings.copy(s, target, false, false, false, false, 62)
}
