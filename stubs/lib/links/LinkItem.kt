// Stand-in for the link a card shows (LinksSectionLambda kind 1, which nothing builds).
package links

class LinkItem
