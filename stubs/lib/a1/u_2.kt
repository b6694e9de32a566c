// Stand-in for androidx.compose.ui.text.input.TextFieldValue: text (a), packed selection (b) and copy.
package a1

class u_2(@JvmField val a: String, @JvmField val b: Long) {
    companion object {
        @JvmStatic
        fun a(value: u_2, text: String, selection: Long, mask: Int): u_2 =
            u_2(if (mask and 1 != 0) value.a else text, if (mask and 2 != 0) value.b else selection)
    }
}
