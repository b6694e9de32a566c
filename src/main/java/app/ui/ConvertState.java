package app.ui;

/**
 * What the convert card shows: LookingState while the lookup runs, ReadyState with the result,
 * FailedState with a message (an error, or a link that opens only in its own service).
 */
public interface ConvertState {
}
