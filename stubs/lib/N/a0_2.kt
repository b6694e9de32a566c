// Stand-in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection (internal): its selection and text.
package N

class a0_2(value: a1.u_2, offsetMapping: Any?, layout: Any?, pendingFlag: app.links.InputHandler.PendingFlag) {
    @JvmField var f: Long = value.b
    @JvmField var g: String = value.a
}
