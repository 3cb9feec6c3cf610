/*
 * Tests platform-side plugin code under Robolectric: a broadcast receiver forwarding widget
 * launches, a web view activity closing on a broadcast, share intent building with copies exposed
 * through a content provider, saving picked bytes, removing preferences, and posting a method
 * result. Several cases build a SuspendTask whose trailing byte tag selects the behaviour and then
 * run it synchronously with Unit.INSTANCE, reading its return value or the exception it throws.
 * Replies go through result(), which turns them into JSON values in got, so tests cast entries to
 * JSONArray or compare their text. Tests that post to the main thread idle the main looper before
 * checking results.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.*;

import kotlin.Unit;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** home_widget, url_launcher, share_plus, file_picker, shared_preferences, method results. */
@RunWith(RobolectricTestRunner.class)
public class FlutterPluginsTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Filled by result() replies and the widget receiver's sink, and read by index in arrival
     * order.
     */
    final List<Object> got = new ArrayList<>();

    /** A method-channel result whose replies are decoded as JSON text into got. */
    MethodChannelReply result() {
        // A null reply is kept as null; any other reply is decoded by EventCodec, so a success
        // shows up as a one-element JSONArray such as ["ok"].
        return new MethodChannelReply(JsonMethodCallCodec.INSTANCE, r -> got.add(r == null ? null : EventCodec.INSTANCE.b(r)));
    }

    @Test
    public void homeWidgetLaunchIsSentToDart() {
        // The receiver's sink adds straight into got, so each forwarded launch becomes one entry.
        MultiReceiver receiver = new MultiReceiver((ValueSink) got::add, (byte) 1);
        String launch = "es.widgetvendor.home_widget.action.LAUNCH";
        // A launch with data forwards the URI string, a launch without data forwards true, and any
        // other action forwards nothing.
        receiver.onReceive(ctx, new Intent(launch).setData(Uri.parse("app://widget?x=1")));
        receiver.onReceive(ctx, new Intent(launch));
        receiver.onReceive(ctx, new Intent("other"));
        assertEquals(List.of("app://widget?x=1", true), got);
    }

    @Test
    public void webViewClosesOnTheCloseBroadcast() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).create().get();
        ctx.sendBroadcast(new Intent("other"));
        // The broadcast is delivered only when the main looper runs, so each check idles it first.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        ctx.sendBroadcast(new Intent("close action"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    Intent share(ShareOrManifestHolder plugin, Map<String, Object> args) {
        // Tag 20 selects the share behaviour; it returns the chooser Intent, and any error is
        // thrown straight out of this helper.
        return (Intent) new SuspendTask(plugin, args, null, (byte) 20).m(Unit.INSTANCE);
    }

    @Test
    public void sharePlusBuildsChooserAndExposesCopies() throws Exception {
        ShareOrManifestHolder plugin = new ShareOrManifestHolder();
        plugin.b = ctx;
        // The plugin is set up with the context and two lazy values before any share call.
        plugin.g = new DelegatingLazy(() -> "tech.barinov.qubiq.flutter.share_provider");
        plugin.h = new DelegatingLazy(() -> 33554432);
        // Text only gives a chooser wrapping ACTION_SEND of type text/plain with the text and
        // subject extras.
        Intent text = share(plugin, Map.of("text", "hi", "subject", "s"));
        assertEquals(Intent.ACTION_CHOOSER, text.getAction());
        Intent inner = text.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        assertEquals("text/plain", inner.getType());
        assertEquals("hi", inner.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("s", inner.getStringExtra(Intent.EXTRA_SUBJECT));

        // Both files live in the app files directory, outside the share cache, so sharing them
        // must copy them first.
        File a = new File(ctx.getFilesDir(), "a.png"), b = new File(ctx.getFilesDir(), "b.jpg");
        Files.write(a.toPath(), new byte[] {1, 2});
        Files.write(b.toPath(), new byte[] {3});
        inner = share(plugin, Map.of("paths", List.of(a.getPath()), "mimeTypes", List.of("image/png")))
                .getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("image/png", inner.getType());
        Uri uri = inner.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The stream URI points into a share_plus folder under the cache path of the provider
        // authority, so the shared file is a copy; its bytes are read back through the resolver to
        // prove it.
        assertEquals("content://tech.barinov.qubiq.flutter.share_provider/cache/share_plus/a.png", uri.toString());
        try (InputStream in = ctx.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(new byte[] {1, 2}, in.readAllBytes());
        }
        try (android.database.Cursor c = ctx.getContentResolver().query(uri, null, null, null, null)) {
            // Column 0 holds the display name and column 1 the size in bytes, here "a.png" and 2.
            assertTrue(c.moveToFirst()); // a share target reads the name and size
            assertEquals("a.png 2", c.getString(0) + " " + c.getLong(1));
        }
        // The read grant must be set on the inner intent or the receiving app cannot open the URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, inner.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        inner = share(plugin, Map.of("paths", List.of(a.getPath(), b.getPath()), "mimeTypes", List.of("image/png", "image/jpeg")))
                .getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, inner.getAction());
        assertEquals("image/*", inner.getType());
        assertEquals(2, inner.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class).size());

        // A missing source, a file already inside the plugin's share directory, and an empty path
        // list each fail, and only the last has an exact message.
        Exception missing = assertThrows(Exception.class, () -> share(plugin, Map.of("paths", List.of("/no/such.txt"))));
        assertTrue(missing.getMessage(), missing.getMessage().contains("The source file doesn't exist."));
        File cached = new File(plugin.e(), "a.png");
        Exception inside = assertThrows(Exception.class, () -> share(plugin, Map.of("paths", List.of(cached.getPath()))));
        assertTrue(inside.getMessage(), inside.getMessage().startsWith("Shared file can not be located in"));
        assertEquals("Error sharing files: No files found",
                assertThrows(Exception.class, () -> share(plugin, Map.of("paths", List.of()))).getMessage());
    }

    @Test
    public void filePickerSavesBytesAndPostsTheResult() throws Exception {
        FileSavePickerState picker = new FileSavePickerState();
        // The activity is built but not created; it only serves as the picker's host when the
        // result is posted.
        picker.V = Robolectric.buildActivity(FragmentHostActivity.class).get();
        picker.c0 = new byte[] {1, 2, 3};
        picker.result = result();
        File out = new File(ctx.getCacheDir(), "saved.bin");
        new SuspendTask(picker, Uri.fromFile(out), null, (byte) 12).m(Unit.INSTANCE);
        // Nothing is delivered until the main looper runs, so the result is posted, not sent
        // inline.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, out.length());
        // The success envelope's single element is the saved path.
        assertEquals(out.getPath(), ((JSONArray) got.get(0)).get(0));
        picker.result = result();
        new SuspendTask(picker, Uri.fromFile(new File("/no/such/dir/x.bin")), null, (byte) 12).m(Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        // An unwritable target gives an error reply whose first element is the code
        // "unknown_path", and the failure is logged under "FilePickerDelegate".
        assertEquals("unknown_path", ((JSONArray) got.get(1)).get(0));
        assertFalse(ShadowLog.getLogsForTag("FilePickerDelegate").isEmpty());
    }

    @Test
    public void sharedPreferencesClearAndRemove() {
        FreezablePreferences prefs = new FreezablePreferences(new HashMap<>(Map.of(new PrefKey("a"), 1, new PrefKey("b"), 2, new PrefKey("c"), 3)), false);
        // Tag 21 removes only the listed keys; with null it clears every key, and on frozen
        // preferences it throws IllegalStateException.
        new SuspendTask(List.of("a", "b"), null, (byte) 21).e(prefs, null);
        assertEquals(Map.of(new PrefKey("c"), 3), prefs.a());
        new SuspendTask((Object) null, null, (byte) 21).e(prefs, null);
        assertTrue(prefs.a().isEmpty());
        FreezablePreferences frozen = new FreezablePreferences(new HashMap<>(), true);
        assertThrows(IllegalStateException.class, () -> new SuspendTask((Object) null, null, (byte) 21).e(frozen, null));

        NamedSharedPreferences store = new NamedSharedPreferences(ctx, "FlutterSharedPreferences");
        // commit writes synchronously, so the task below sees both keys.
        store.a().edit().putString("k", "v").putString("keep", "v").commit();
        // Tag 14 removes the named key and returns TRUE, leaving other keys in place.
        assertEquals(Boolean.TRUE, new SuspendTask(store, "k", null, (byte) 14).m(Unit.INSTANCE));
        assertEquals(Set.of("keep"), store.a().getAll().keySet());
    }

    @Test
    public void methodChannelSuccessFromCoroutine() {
        // Tag 19 delivers "ok" as a success without any looper idling, so the reply is already in
        // got when checked.
        new SuspendTask(result(), "ok", null, (byte) 19).m(Unit.INSTANCE);
        assertEquals("[\"ok\"]", got.get(0).toString());
    }
}
