// Stand-in for a boxed ui-text FontStyle or FontSynthesis (value = its int value).
package uitext

class FontValueBox(@JvmField val value: Int)
