package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

/** Merged by kind: task-queue options, permission-request interceptor. Z is the key of a context's interceptor. */
public final class InterceptorOptions {
    public static final ContinuationInterceptor.Key INTERCEPTOR_KEY = ContinuationInterceptor.Key;

    public InterceptorOptions(byte kind) {
    }
}
