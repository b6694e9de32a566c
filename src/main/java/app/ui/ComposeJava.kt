@file:JvmName("ComposeJava")

package app.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/*
 * More Java-legal names (next to app.image.ComposeCalls) for the members the home and settings screens
 * call in compiled form: ColorScheme's colors, which Kotlin reads through hash-named getters, and a few
 * members that take Dp or Color. Colors travel as their raw long, sizes as dp floats.
 */

fun heightIn(modifier: Modifier, max: Float): Modifier = modifier.heightIn(max = max.dp)

fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

fun surfaceContainerLow(scheme: ColorScheme): Long = scheme.surfaceContainerLow.value.toLong()

fun surfaceContainerHigh(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()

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

/** A linear progress bar: determinate when [progress] is given, else indeterminate. */
@Composable
fun linearProgress(progress: (() -> Float)?, modifier: Modifier) {
    if (progress != null) LinearProgressIndicator(progress, modifier) else LinearProgressIndicator(modifier)
}

@Composable
fun circularProgress(modifier: Modifier, strokeWidth: Float) {
    CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp)
}

fun clickable(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, label: String?, onClick: () -> Unit): Modifier =
    modifier.clickable(source, indication, true, label, null, onClick)

/** material3 Surface in [shape] and [color] raised by [tonalElevation] dp. */
@Composable
fun surface(modifier: Modifier, shape: Shape, color: Long, tonalElevation: Float, content: @Composable () -> Unit) {
    Surface(modifier, shape, Color(color.toULong()), tonalElevation = tonalElevation.dp, content = content)
}
