package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class do2 {
    public static Object a(pt context, z12 block) throws InterruptedException {
        return BuildersKt.runBlocking((CoroutineContext) context, (Function2) block);
    }
}
