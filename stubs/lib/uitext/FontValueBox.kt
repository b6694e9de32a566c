// Stand-in for a boxed ui-text FontStyle or FontSynthesis (a = its int value).
package uitext

class FontValueBox(@JvmField val a: Int)
