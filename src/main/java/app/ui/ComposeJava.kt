@file:JvmName("ComposeJava")

package app.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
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

private fun col(raw: Long) = Color(raw.toULong())

/** TextFieldColors.copy in constructor order (Unspecified and null keep [base]'s color). */
fun copyColors(base: TextFieldColors, c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, selection: TextSelectionColors?, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long, c40: Long, c41: Long, c42: Long): TextFieldColors =
    base.copy(col(c0), col(c1), col(c2), col(c3), col(c4), col(c5), col(c6), col(c7), col(c8), col(c9), selection, col(c11), col(c12), col(c13), col(c14), col(c15), col(c16), col(c17), col(c18), col(c19), col(c20), col(c21), col(c22), col(c23), col(c24), col(c25), col(c26), col(c27), col(c28), col(c29), col(c30), col(c31), col(c32), col(c33), col(c34), col(c35), col(c36), col(c37), col(c38), col(c39), col(c40), col(c41), col(c42))
