@file:JvmName("ComposeJava")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The Java screens call Compose in its compiled form. Compose APIs whose JVM names are mangled (they take
 * Dp, Color or other value classes) or that exist only inline cannot be named from Java; these are the
 * same calls under names Java can use. Colors travel as the raw Color value (a Long), sizes as dp floats.
 */

/** Updater.set for a layout node being emitted: applies value through setter when new or changed. */
fun <V> set(setter: (ComposeUiNode, V) -> Unit, composer: Composer, value: V) {
    Updater<ComposeUiNode>(composer).set(value, setter)
}

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun width(width: Float): Modifier = Modifier.width(width.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun heightIn(modifier: Modifier, max: Float): Modifier = modifier.heightIn(max = max.dp)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

fun dp(value: Float): Dp = value.dp

fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

fun surfaceContainerHigh(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()

fun surfaceContainerLow(scheme: ColorScheme): Long = scheme.surfaceContainerLow.value.toLong()

fun black(): Long = Color.Black.value.toLong()

fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

fun transparent(): Long = Color.Transparent.value.toLong()

/**
 * material3 Text. [defaults] is the compiled call's defaults mask (bit 1 modifier, 2 color, 12 overflow,
 * 14 maxLines): a set bit means the argument is not given.
 */
@Composable
fun text(text: String, modifier: Modifier?, color: Long, overflow: Int, maxLines: Int, style: TextStyle?, defaults: Int) {
    Text(
        text,
        modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
        color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
        overflow = if (defaults and 0x1000 != 0) TextOverflow.Clip else when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        maxLines = if (defaults and 0x4000 != 0) Int.MAX_VALUE else maxLines,
        style = style ?: TextStyle.Default,
    )
}

/** material3 Icon; [defaults] bit 2 leaves the modifier out, bit 3 the tint. */
@Composable
fun icon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    Icon(
        icon,
        description,
        modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
        tint = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
    )
}

/** TextField colors with [container] behind the text and [indicator] under it, focused or not. */
@Composable
fun fieldColors(container: Long, indicator: Long): TextFieldColors = TextFieldDefaults.colors(
    focusedContainerColor = Color(container.toULong()),
    unfocusedContainerColor = Color(container.toULong()),
    focusedIndicatorColor = Color(indicator.toULong()),
    unfocusedIndicatorColor = Color(indicator.toULong()),
)

/** A one-line field whose keyboard action key is Go. */
fun goKeyboard(): KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Go)

fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder = builder.addPath(nodes, fill = fill)

/** A linear progress bar: determinate when [progress] is given, else indeterminate. */
@Composable
fun linearProgress(progress: (() -> Float)?, modifier: Modifier) {
    if (progress != null) LinearProgressIndicator(progress, modifier) else LinearProgressIndicator(modifier)
}

@Composable
fun circularProgress(modifier: Modifier, strokeWidth: Float) {
    CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp)
}
