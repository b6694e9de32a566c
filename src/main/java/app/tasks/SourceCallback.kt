package app.tasks

import app.link.MusicLink
import app.link.SearchSource
import app.link.SongInfo
import app.ui.LookingState
import com.solnora.segue.ConvertActivity

/**
 * Told the song as soon as its details are fetched, before the target search: the card's lookup
 * line then names the song.
 */
class SourceCallback(private val id: Int, private val activity: ConvertActivity, private val target: SearchSource) {
    fun onSongInfo(link: MusicLink, song: SongInfo) {
        activity.setState(LookingState(link, song, target))
    }
}
