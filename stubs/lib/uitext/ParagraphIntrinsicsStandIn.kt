// Stand-in for ui-text's AndroidParagraphIntrinsics (internal): its font holder (e).
package uitext

class ParagraphIntrinsicsStandIn(@JvmField val e: Any?)
