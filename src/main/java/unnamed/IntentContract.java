package unnamed;

import android.content.Context;
import android.content.Intent;

/** StartActivityForResult: the input is the intent; the result is an ActivityOutcome. */
public class IntentContract extends ResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ActivityOutcome(resultCode, intent);
    }
}
