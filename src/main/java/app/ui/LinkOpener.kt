package app.ui

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import app.link.SearchSource
import app.link.Target
import app.search.SearchUtils
import java.net.URLDecoder

/**
 * Opens converted links. A native app gets an intent with the app's package pinned when it is installed; otherwise the
 * link goes to the default browser or another app that handles web links.
 */
object LinkOpener {
    @JvmStatic
    fun openLinkTarget(ctx: Context, t: Target) {
        openUrl(ctx, t.url, t.openWith)
    }

    /**
     * Settings for [pkg]: the "open by default" page first on Android 12+, else the app's details page.
     */
    @JvmStatic
    fun openAppSettings(ctx: Context, pkg: String) {
        val intents = buildList {
            // The "open by default" settings action exists only from API 31.
            if (Build.VERSION.SDK_INT >= 31) {
                add(Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.parse("package:$pkg")))
            }
            add(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$pkg")))
        }
        for (intent in intents) {
            try {
                // NEW_TASK lets a non-Activity context start the settings screen.
                ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return
            } catch (e: Exception) {
                // Try the next settings page.
            }
        }
    }

    /**
     * Opens [url] in [target]'s app when that app is installed, else in a browser. Shows a toast and returns false
     * when no app can open it.
     */
    @JvmStatic
    fun openUrl(ctx: Context, url: String, target: SearchSource? = null): Boolean {
        val pkg = target?.packageName
        // getPackageInfo throws when the package is missing, which runCatching turns into false.
        // API 33 needs the PackageInfoFlags overload.
        val installed = pkg != null && runCatching {
            if (Build.VERSION.SDK_INT >= 33) {
                ctx.packageManager.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(0))
            } else {
                ctx.packageManager.getPackageInfo(pkg, 0)
            }
            true
        }.getOrDefault(false)
        val deepLink = when {
            installed -> url
            // With no installed app, a spotify: URL becomes its web search URL right away.
            url.startsWith("spotify:") -> toSpotifySearchUrl(url)
            else -> url
        }
        if (installed) {
            if (openWithPackage(ctx, deepLink, pkg)) return true
        }

        // A `spotify:` URL the app could not open is retried as the equivalent web search URL.
        val fallback = if (deepLink.startsWith("spotify:")) toSpotifySearchUrl(deepLink) else deepLink
        // This recursion stops after one level: the converted URL starts with https and the target
        // is null, so fallback equals deepLink next time.
        if (fallback != deepLink) return openUrl(ctx, fallback, target = null)

        // The default browser, or the first other app handling web links when there is none or it is this app.
        val probe = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val pm = ctx.packageManager
        var browser = pm.resolveActivity(probe, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName
        // "android" means the system chooser answered instead of a default browser.
        if (browser == null || browser == "android" || browser == ctx.packageName) {
            // MATCH_ALL also lists apps that are not marked as defaults.
            browser = pm.queryIntentActivities(probe, PackageManager.MATCH_ALL)
                .map { it.activityInfo.packageName }
                .firstOrNull { it != ctx.packageName }
        }
        if (browser == null || !openWithPackage(ctx, deepLink, browser)) {
            Toast.makeText(ctx, "No app can open this link", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Returns false instead of throwing when nothing can handle the URL or starting it is refused.
     * A null pkg lets the system pick the app.
     */
    fun openWithPackage(context: Context, url: String, pkg: String?): Boolean =
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (pkg != null) {
                intent.setPackage(pkg)
            }
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        } catch (e: SecurityException) {
            false
        }

    /** The clipboard's first text item, or null when it holds none. */
    @JvmStatic
    fun readClipboardText(ctx: Context): String? = runCatching {
        val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = cm.primaryClip ?: return@runCatching null
        // coerceToText also yields text for items holding a URI or an intent.
        clip.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(ctx)?.toString()
    }.getOrNull()

    fun toSpotifySearchUrl(s: String): String {
        // "spotify:search:daft%20punk" gives the query "daft punk". A URL without that prefix is
        // used whole as the query; a decode failure gives an empty query.
        val query = runCatching { URLDecoder.decode(s.removePrefix("spotify:search:"), "UTF-8") }.getOrDefault("")
        return "https://open.spotify.com/search/" + SearchUtils.encodeUrlPath(query)
    }

    /** Hosts of music services. */
    @JvmField
    val musicHosts = listOf(
        // Spotify
        "open.spotify.com", "spotify.link", "spotify.app.link",
        // YouTube
        "music.youtube.com", "www.youtube.com", "youtube.com", "m.youtube.com", "youtu.be",
        // Apple
        "music.apple.com",
        // Amazon
        "music.amazon.com",
        // Deezer
        "www.deezer.com", "deezer.com", "deezer.page.link", "link.deezer.com",
        // Tidal
        "tidal.com", "listen.tidal.com",
        // SoundCloud
        "soundcloud.com", "m.soundcloud.com", "on.soundcloud.com",
        // Shazam
        "www.shazam.com", "shazam.com",
    )
}
