// Stand-in for ui-text's AndroidParagraphIntrinsics (internal): its font holder (e).
package d1

class c_2(@JvmField val e: Any?)
