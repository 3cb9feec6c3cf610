package unnamed;

/** Frame clock element of a coroutine context, kept under the frame-clock key. */
public interface FrameClockElement extends CoroutineContextElement {
}
