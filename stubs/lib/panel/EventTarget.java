// Stand-in for the channel-side value app/flow/SuspendContinuation keeps as its target (unidentified kotlinx.coroutines internal).
package panel;

public class EventTarget {
}
