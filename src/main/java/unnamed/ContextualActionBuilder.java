/*
 * Collects the parts of a notification action and assembles them into a NotificationAction in
 * build(). The title is shortened through NotificationBuilder.limitText. Until changed, generated
 * replies and shown UI are on, the semantic action is 0 and the action is not contextual. build()
 * splits the remote inputs into regular and data-only arrays before constructing the action.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class ContextualActionBuilder {
    public boolean allowGeneratedReplies;
    public final IconCompat icon;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public boolean isContextual;
    public ArrayList remoteInputs;
    public boolean showsUserInterface;
    public int semanticAction;
    public final CharSequence title;

    public ContextualActionBuilder(IconCompat icon, CharSequence title, PendingIntent intent) {
        Bundle extras = new Bundle();
        // These two flags are set again further down with the same values, so their defaults come
        // out true either way.
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
        this.icon = icon;
        this.title = NotificationBuilder.limitText(title);
        this.actionIntent = intent;
        this.extras = extras;
        this.remoteInputs = null;
        this.allowGeneratedReplies = true;
        this.semanticAction = 0;
        this.showsUserInterface = true;
        this.isContextual = false;
    }

    /**
     * A contextual action without a PendingIntent is reported through Logger.fail, and null is
     * returned instead of an action.
     */
    public final NotificationAction build() {
        if (this.isContextual && this.actionIntent == null) {
            Logger.fail("Contextual Actions must contain a valid PendingIntent");
            return null;
        }

        RemoteInputSpec[] dataOnlyRemoteInputArray = null;
        RemoteInputSpec[] remoteInputArray = null;
        
        ArrayList dataOnlyInputs = new ArrayList();
        ArrayList regularInputs = new ArrayList();

        ArrayList currentRemoteInputs = this.remoteInputs;
        if (currentRemoteInputs != null) {
            for (Object obj : currentRemoteInputs) {
                RemoteInputSpec input = (RemoteInputSpec) obj;
                // An input counts as data-only only if it takes no free-form text, offers no
                // choices and lists at least one allowed data type. Every other input, including
                // one with neither choices nor data types, goes to the regular array.
                if (input.allowFreeFormInput) {
                    regularInputs.add(input);
                } else {
                    CharSequence[] choices = input.choices;
                    boolean hasChoices = choices != null && choices.length != 0;
                    if (hasChoices || input.allowedDataTypes.isEmpty()) {
                        regularInputs.add(input);
                    } else {
                        dataOnlyInputs.add(input);
                    }
                }
            }
        }

        // An empty group leaves its array null rather than zero-length, so NotificationAction
        // receives null for a kind of input that is absent.
        if (!dataOnlyInputs.isEmpty()) {
            RemoteInputSpec[] arr = new RemoteInputSpec[dataOnlyInputs.size()];
            dataOnlyInputs.toArray(arr);
            dataOnlyRemoteInputArray = arr;
        }

        if (!regularInputs.isEmpty()) {
            RemoteInputSpec[] arr = new RemoteInputSpec[regularInputs.size()];
            regularInputs.toArray(arr);
            remoteInputArray = arr;
        }

        return new NotificationAction(this.icon, this.title, this.actionIntent, this.extras, remoteInputArray, dataOnlyRemoteInputArray, this.allowGeneratedReplies, this.semanticAction, this.showsUserInterface, this.isContextual);
    }
}
