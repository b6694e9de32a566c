// Stand-in for material3's MaterialTheme(colorScheme, shapes, motionScheme, typography, content) as a copied theme lambda calls it.
package material3

import androidx.compose.runtime.Composer

object MaterialThemeStandIn {
    @JvmStatic
    fun materialTheme(colorScheme: ColorSchemeStandIn, shapes: ShapesStandIn, motion: MotionSchemeStandIn, typography: TypographyStandIn, content: Any?, composer: Composer, changed: Int) {}
}
