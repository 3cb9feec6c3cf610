package unnamed;

import android.content.Context;
import android.content.Intent;

/** ActivityResultContract: the intent to launch for an input, and the output of a result. */
public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
