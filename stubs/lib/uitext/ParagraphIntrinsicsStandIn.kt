// Stand-in for ui-text's AndroidParagraphIntrinsics (internal): its font holder.
package uitext

class ParagraphIntrinsicsStandIn(@JvmField val fontHolder: Any?)
