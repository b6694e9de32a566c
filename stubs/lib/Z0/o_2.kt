// Stand-in for a boxed ui-text FontStyle or FontSynthesis (a = its int value).
package Z0

class o_2(@JvmField val a: Int)
