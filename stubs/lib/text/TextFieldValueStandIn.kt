// Stand-in for androidx.compose.ui.text.input.TextFieldValue: text (a), packed selection (b) and copy.
package text

class TextFieldValueStandIn(@JvmField val a: String, @JvmField val b: Long) {
    companion object {
        @JvmStatic
        fun a(value: TextFieldValueStandIn, text: String, selection: Long, mask: Int): TextFieldValueStandIn =
            TextFieldValueStandIn(if (mask and 1 != 0) value.a else text, if (mask and 2 != 0) value.b else selection)
    }
}
