// Stand-ins for foundation's text-field modifier elements app/links/PageContentLambda chains: min/max lines, the vertical and horizontal scroll layouts, the text style and the scroll state (internals); they add nothing here.
package foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TransformedText

class MinMaxLinesModifier(style: TextStyle, minLines: Int, maxLines: Int) : Modifier.Element

class VerticalScrollLayout(position: ScrollerPosition, cursorOffset: Int, text: TransformedText, layout: () -> Any?) : Modifier.Element

class HorizontalScrollLayout(position: ScrollerPosition, cursorOffset: Int, text: TransformedText, layout: () -> Any?) : Modifier.Element

class TextStyleModifier(style: TextStyle) : Modifier.Element

object FieldScroll {
    @JvmStatic
    fun applyScrollState(modifier: Modifier, state: FieldScrollState): Modifier = modifier
}
