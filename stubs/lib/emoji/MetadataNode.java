// Stand-in for emoji2's MetadataRepo.Node (package-private): children by code point, the emoji ending here.
package emoji;

public final class MetadataNode {
    public android.util.SparseArray<Object> children;
    public EmojiRasterizer emoji;
}
