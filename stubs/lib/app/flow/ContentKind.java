// Stand-in for compose-ui's file-private enum androidx.compose.ui.contentcapture.ContentCaptureEventType (app/flow/CaptureEvent).
package app.flow;

public enum ContentKind {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
