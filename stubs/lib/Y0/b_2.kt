// Stand-in for ui-text's TypefaceSpan (internal).
package Y0

import android.graphics.Typeface

class b_2(id: Int, typeface: Typeface)
