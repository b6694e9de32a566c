// Stand-in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection (internal): its selection and text.
package foundation

class PreparedSelection(value: text.TextFieldValueStandIn, offsetMapping: Any?, layout: Any?, pendingFlag: app.links.InputHandler.PendingFlag) {
    @JvmField var selection: Long = value.selection
    @JvmField var text: String = value.text
}
