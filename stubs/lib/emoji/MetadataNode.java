// Stand-in for emoji2's MetadataRepo.Node (package-private): children by code point (a), the emoji ending here (b).
package emoji;

public final class MetadataNode {
    public android.util.SparseArray<Object> a;
    public EmojiRasterizer b;
}
