/*
 * Resolves a music link into a Conversion for the target service. Short links are expanded first
 * through the app's MusicLookup. Artists, playlists and other kinds fail fast with LinkException
 * when ResolverHub has no cross-service link for them. Everything else goes to the graph's
 * resolveSong with the tracer, fallback flag and shared text.
 */
package app.ui

import app.link.ClockMillis
import app.link.Conversion
import app.link.MediaKind
import app.link.MusicLink
import app.link.MusicLookup
import app.link.SearchSource
import app.media.ResolverHub
import app.tasks.SourceCallback
import app.timing.Tracer
import com.solnora.segue.ConvertActivity

internal class ResolveLinkSuspend(
    private val tracer: Tracer,
    private val activity: ConvertActivity,
    private val link: MusicLink,
    private val target: SearchSource,
    private val youtubeFallback: Boolean,
) {
    suspend fun run(): Conversion {
        tracer.mark("lookup")
        val hub = activity.appOf().getGraph()
        // Short links are expanded before resolving.
        val resolved = if (link.shortForm) (activity.appOf().lookupLazy.value as MusicLookup).resolveShortLink(link) else link
        // Artists, playlists and other kinds need a direct link on the target service.
        if (resolved.kind in listOf(MediaKind.ARTIST, MediaKind.PLAYLIST, MediaKind.OTHER) &&
            ResolverHub.crossServiceLink(resolved, target) == null
        ) {
            throw LinkException(resolved)
        }
        // Song info is reported back to the activity for the target through this callback.
        val onSongInfo = SourceCallback(0xb, activity, target)
        // The clock is the current-time source, cast to a plain function for resolveSong.
        return hub.resolveSong(
            clock = ClockMillis.CURRENT_TIME_MILLIS as () -> Long,
            tracer = tracer,
            resolved = resolved,
            target = target,
            youtubeFallback = youtubeFallback,
            sharedText = activity.sharedText,
            onSongInfo = onSongInfo,
        )
    }
}
