// Stand-in for emoji2's MetadataRepo.Node (package-private): children by code point (a), the emoji ending here (b).
package z1;

public final class r_2 {
    public android.util.SparseArray<Object> a;
    public s_2 b;
}
