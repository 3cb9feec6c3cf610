// Stand-in for the url_launcher plugin's in-app WebView activity: closes on the "close action" broadcast.
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import unnamed.MultiReceiver;

public class WebViewActivity extends Activity {
    private final MultiReceiver closeReceiver = new MultiReceiver(this, (byte) 6);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the plugin's activity, no WebView is created or loaded here; only the close
        // receiver is registered.
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("close action");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
