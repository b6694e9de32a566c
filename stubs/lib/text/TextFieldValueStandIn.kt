// Stand-in for androidx.compose.ui.text.input.TextFieldValue: text, annotated text, packed selection and copy.
package text

import androidx.compose.ui.text.AnnotatedString

/**
 * The selection is stored as given; the real TextFieldValue clamps it to the text's length.
 */
class TextFieldValueStandIn(@JvmField val text: String, @JvmField val selection: Long) {
    @JvmField
    val annotatedString: AnnotatedString = AnnotatedString(text)

    companion object {
        @JvmStatic
        fun copy(value: TextFieldValueStandIn, text: String, selection: Long, mask: Int): TextFieldValueStandIn =
            TextFieldValueStandIn(if (mask and 1 != 0) value.text else text, if (mask and 2 != 0) value.selection else selection)
    }
}
