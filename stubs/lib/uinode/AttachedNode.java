// Stand-in for a compose-ui node whose attachment token is compared (internal).
package uinode;

public final class AttachedNode {
    public Object attachmentToken;
}
