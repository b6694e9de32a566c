@file:JvmName("ComposeCalls")

/*
 * Java-legal names for the Compose members that the Java files call in compiled form. Kotlin names
 * a member that takes or returns an inline class (Dp, Color, Role ...) with a hash suffix
 * (`Text--4IGK_g`, `padding-qDBjuR0`, `Updater.set-impl`), which javac cannot write; each function
 * here forwards to that member, and Dp and Color travel as their raw float and long.
 */
package app.image

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/** `Updater.set`: applies [value] to the current node through [setter] when it is new. */
fun <T, V> set(setter: T.(V) -> Unit, composer: Composer, value: V) = Updater<T>(composer).set(value, setter)

/**
 * Material3 `Text` in the shape the Java callers use. The defaults mask is that of `Text` itself:
 * modifier, color and the text metrics (fontSize ... minLines) fall back to Text's defaults when
 * their bit is set; style is always read, null meaning LocalTextStyle.
 */
@Composable
fun text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.raw,
    fontSize: Long = 0L,
    letterSpacing: Long = 0L,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle?,
) {
    Text(
        text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style ?: LocalTextStyle.current,
    )
}

/**
 * Material3 `AlertDialog` in the shape the Java callers use: colors and elevation travel raw, and
 * the defaults mask is that of `AlertDialog` (shape, colors and elevation fall back to
 * AlertDialogDefaults when their bit is set).
 */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape? = AlertDialogDefaults.shape,
    containerColor: Long = AlertDialogDefaults.containerColor.raw,
    iconContentColor: Long = AlertDialogDefaults.iconContentColor.raw,
    titleContentColor: Long = AlertDialogDefaults.titleContentColor.raw,
    textContentColor: Long = AlertDialogDefaults.textContentColor.raw,
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
    properties: DialogProperties = DialogProperties(),
) {
    AlertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape ?: AlertDialogDefaults.shape,
        c(containerColor), c(iconContentColor), c(titleContentColor), c(textContentColor), tonalElevation.dp, properties,
    )
}

/** Material3 `Icon` for a vector; tint defaults to LocalContentColor. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.raw) {
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

val Color.raw: Long get() = value.toLong()

@JvmField val TRANSPARENT: Long = Color.Transparent.raw
@JvmField val UNSPECIFIED: Long = Color.Unspecified.raw
@JvmField val BLACK: Long = Color.Black.raw

fun alpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).raw

fun compositeOver(top: Long, bottom: Long): Long = Color(top.toULong()).compositeOver(Color(bottom.toULong())).raw

fun solid(color: Long) = SolidColor(Color(color.toULong()))

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun padding(horizontal: Float, vertical: Float) = PaddingValues(horizontal.dp, vertical.dp)

fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun width(width: Float) = Modifier.width(width.dp)

fun widthIn(modifier: Modifier, max: Float) = modifier.widthIn(max = max.dp)

fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

fun heightIn(modifier: Modifier, min: Float) = modifier.heightIn(min = min.dp)

fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

/** [role] is a boxed Role or null (a Role parameter would give this function a hashed name too). */
fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit) =
    modifier.clickable(enabled = enabled, onClickLabel = label, role = role as Role?, onClick = onClick)

fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)

fun corner(size: Float) = CornerSize(size.dp)

fun rounded(size: Float) = RoundedCornerShape(size.dp)

/** A painter of the whole [image]; [packedSize] holds its width in the high and its height in the low 32 bits. */
fun painter(image: ImageBitmap, packedSize: Long) =
    BitmapPainter(image, IntOffset.Zero, IntSize((packedSize shr 32).toInt(), packedSize.toInt()), FilterQuality.Low)

/** SwitchColors from its sixteen colors, in constructor order. */
fun switchColors(
    checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
    uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
    disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
    disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long,
) = SwitchColors(
    c(checkedThumb), c(checkedTrack), c(checkedBorder), c(checkedIcon),
    c(uncheckedThumb), c(uncheckedTrack), c(uncheckedBorder), c(uncheckedIcon),
    c(disabledCheckedThumb), c(disabledCheckedTrack), c(disabledCheckedBorder), c(disabledCheckedIcon),
    c(disabledUncheckedThumb), c(disabledUncheckedTrack), c(disabledUncheckedBorder), c(disabledUncheckedIcon),
)

/** IconToggleButtonColors from its six colors, in constructor order. */
fun toggleColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, checkedContainer: Long, checkedContent: Long) =
    IconToggleButtonColors(c(container), c(content), c(disabledContainer), c(disabledContent), c(checkedContainer), c(checkedContent))

private fun c(raw: Long) = Color(raw.toULong())

/** The colors of [colors] in constructor order: container, content, their disabled pair, their checked pair. */
fun colorAt(colors: IconToggleButtonColors, index: Int): Long = when (index) {
    0 -> colors.containerColor
    1 -> colors.contentColor
    2 -> colors.disabledContainerColor
    3 -> colors.disabledContentColor
    4 -> colors.checkedContainerColor
    else -> colors.checkedContentColor
}.raw

fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float) =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: SolidColor) = builder.addPath(nodes, fill = fill)

/** Semantics of one choice in a single-choice row. */
@JvmField val radioRole: SemanticsPropertyReceiver.() -> Unit = { role = Role.RadioButton }

/** `MeasureScope.roundToPx` of a Dp. */
fun roundToPx(scope: MeasureScope, dp: Float): Int = with(scope) { dp.dp.roundToPx() }

/** The packed value of boxed [constraints] (Java sees Constraints only boxed, so these take and give Any) (Constraints' own `value`, internal to compose-ui). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun value(constraints: Any): Long = (constraints as Constraints).value

/** `Constraints.offset`: [packed] constraints grown by [horizontal] and [vertical] px, boxed. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun offset(packed: Long, horizontal: Int, vertical: Int): Any = Constraints(packed).offset(horizontal, vertical)

/** `Measurable.measure` with boxed [constraints]. */
fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)
