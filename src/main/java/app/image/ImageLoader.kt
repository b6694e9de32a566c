/*
 * Fills a Compose state holder with a bitmap for a key, taking it from StepRunner.imageCache when
 * present and otherwise calling decodeImage on the IO dispatcher.
 */
package app.image

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads an image off the main thread, sharing one cache across callers. */
internal suspend fun loadImage(key: String?, source: MutableState<ImageBitmap?>, context: Context) {
    key ?: return
    if (source.value != null) return
    source.value = StepRunner.imageCache.get(key)
        ?: withContext(Dispatchers.IO) { decodeImage(context, key) }
}
