/*
 * Answers Localization.getStringResource calls by looking up the string resource named by the
 * call's key. The Context comes from holder.second, and the reply is a MethodChannelReply.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Localization channel handler: string resources of the Context in holder.second. */
public final class LocalizationMethodHandler implements FlutterMethodCallHandler {
    public final TaggedHolder holder;

    public LocalizationMethodHandler(TaggedHolder holder, byte kind) {
        this.holder = holder;
    }

    @Override
    public void onMethodCall(FlutterMethodCall call, MethodCallResult result) {
        MethodChannelReply reply = (MethodChannelReply) result;
        Context context = (Context) holder.second;
        // Without a Context the call gets no reply of any kind.
        if (context == null) {
            return;
        }
        // Other method names get the not-implemented reply.
        if (!call.a.equals("Localization.getStringResource")) {
            reply.a();
            return;
        }
        try {
            String key = ((JSONObject) call.b).getString("key");
            // getIdentifier returns 0 when no string resource has that name; that case replies
            // success with null.
            int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
            reply.c(id == 0 ? null : context.getString(id));
        } catch (JSONException e) {
            // A missing or non-string "key" replies with the error envelope, code "error".
            reply.b("error", e.getMessage(), null);
        }
    }
}
