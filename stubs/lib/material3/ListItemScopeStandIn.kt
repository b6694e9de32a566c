// Stand-in for the scope a material3 list-scope DSL draws its entries in (internal).
package material3

class ListItemScopeStandIn
