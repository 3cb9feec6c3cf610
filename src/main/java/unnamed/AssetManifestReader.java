/*
 * Parses AndroidManifest.xml from a loaded asset cookie in one pass of pull-parser events, filling
 * the holder's lists as tags appear. A flag tracks whether the parser is inside a queries element,
 * so package tags count only there; all other tags are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Reads the app manifest of an asset cookie: package b, uses-permission entries c, queried packages d. */
public final class AssetManifestReader {
    /**
     * Namespace of android: attributes; package on the manifest tag is read with no namespace.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /**
     * Parser and I/O errors propagate, and the parser is closed either way.
     */
    public static ShareOrManifestHolder readManifest(Context context, int cookie) throws IOException, XmlPullParserException {
        ShareOrManifestHolder manifest = new ShareOrManifestHolder();
        ArrayList<ManifestPermissionEntry> permissions = new ArrayList<>();
        ArrayList<String> queries = new ArrayList<>();
        manifest.c = permissions;
        manifest.d = queries;
        try (XmlResourceParser parser = context.getAssets().openXmlResourceParser(cookie, "AndroidManifest.xml")) {
            boolean inQueries = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String tag = parser.getName();
                // Checked before the START_TAG filter, since end tags are skipped below.
                if (event == XmlPullParser.END_TAG && "queries".equals(tag)) {
                    inQueries = false;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("manifest".equals(tag)) {
                    manifest.b = parser.getAttributeValue(null, "package");
                } else if ("uses-permission".equals(tag)) {
                    // A permission without maxSdkVersion gets Integer.MAX_VALUE, so it applies on
                    // every SDK.
                    permissions.add(new ManifestPermissionEntry(parser.getAttributeValue(ANDROID, "name"), parser.getAttributeIntValue(ANDROID, "maxSdkVersion", Integer.MAX_VALUE)));
                } else if ("queries".equals(tag)) {
                    inQueries = true;
                } else if (inQueries && "package".equals(tag)) {
                    queries.add(parser.getAttributeValue(ANDROID, "name"));
                }
            }
        }
        return manifest;
    }
}
