// Stand-in for the content of a link card (LinksSectionLambda kind 1, which nothing builds).
package links

import androidx.compose.runtime.Composer

class LinkCardContent(item: LinkItem, onOpen: () -> Any?, openUrl: (Any?) -> Any?, onDismiss: (Any?) -> Any?) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = Unit
}
