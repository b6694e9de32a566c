package app.links

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Hosts for a setup step's content. */
object NavHosts {
    /** [content] inside [padding], filling [modifier]. */
    @JvmStatic
    @Composable
    fun SetupNavHost(modifier: Modifier, padding: PaddingValues, content: @Composable () -> Unit) {
        Box(modifier.padding(padding)) { content() }
    }
}
