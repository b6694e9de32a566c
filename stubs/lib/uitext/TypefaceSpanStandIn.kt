// Stand-in for ui-text's TypefaceSpan (internal).
package uitext

import android.graphics.Typeface

class TypefaceSpanStandIn(id: Int, typeface: Typeface)
