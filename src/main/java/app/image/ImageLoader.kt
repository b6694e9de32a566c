/*
 * Fills a Compose state holder with a bitmap for a key, taking it from ImageCache.images when
 * present and otherwise calling decodeImage on the IO dispatcher.
 */
package app.image

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/** Loads an image off the main thread, sharing one cache across callers. */
internal suspend fun loadImage(key: String?, source: MutableState<ImageBitmap?>, context: Context) {
    key ?: return
    if (source.value != null) return
    source.value = ImageCache.images.get(key)
        ?: withContext(Dispatchers.IO) { decodeImage(context, key) }
}

/** Downloads and decodes the image at [url] into the cache; null when it can't be fetched or read. */
internal fun decodeImage(context: Context, url: String): ImageBitmap? = runCatching {
    ImageCache.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        val bytes = response.body?.bytes()
        if (!response.isSuccessful || bytes == null) return@runCatching null
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    }
}.getOrNull()?.also { ImageCache.images[url] = it }
