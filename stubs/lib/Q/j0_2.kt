// Stand-in for material3's MaterialTheme(colorScheme, shapes, motionScheme, typography, content) as a copied theme lambda calls it.
package Q

import androidx.compose.runtime.Composer

object j0_2 {
    @JvmStatic
    fun b(colorScheme: u_2, shapes: n0_2, motion: K0_2, typography: y1_2, content: Any?, composer: Composer, changed: Int) {}
}
