// Stand-in for compose-ui's file-private enum androidx.compose.ui.contentcapture.ContentCaptureEventType (TaskRunner case 12, CaptureEvent).
package app.flow;

public enum CaptureType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
