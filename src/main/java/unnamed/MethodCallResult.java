package unnamed;

/** MethodChannel result; MethodChannelReply is the implementation. */
public interface MethodCallResult {
}
