// Stand-in for a material3 placement lambda (R8-merged, internal) that places one placeable at the origin.
package C

class Y_2(placeable: I0.f0_2, id: Int)
