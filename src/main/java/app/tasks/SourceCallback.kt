package app.tasks

import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import app.link.MusicLink
import app.link.SearchSource
import app.link.SongInfo
import app.ui.ConvertState
import app.ui.LookingState

/**
 * Told the song as soon as its details are fetched, before the target search: the card's lookup
 * line then names the song. [activity] takes the new state (ConvertActivity accepts ConvertStates).
 */
class SourceCallback(private val id: Int, private val activity: ComponentActivity, private val source: SearchSource) {
    fun onSongInfo(link: MusicLink, song: SongInfo) {
        @Suppress("UNCHECKED_CAST")
        (activity as Consumer<ConvertState>).accept(LookingState(link, song, source))
    }
}
