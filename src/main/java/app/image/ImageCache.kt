package app.image

import androidx.compose.ui.graphics.ImageBitmap
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap

/** Covers decoded once per process, by URL, shared by every AlbumIcon. */
object ImageCache {
    @JvmField
    val images = ConcurrentHashMap<String, ImageBitmap>()

    internal val client by lazy { OkHttpClient() }
}
