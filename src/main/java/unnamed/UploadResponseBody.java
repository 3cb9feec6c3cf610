/*
 * parse walks the top-level fields of one JSON object, skips every other field and returns at the
 * first nextRequestWaitMillis it meets; try-with-resources closes the reader on both the return
 * and the throw.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/** Upload response body: a is nextRequestWaitMillis. */
public final class UploadResponseBody {
    public final long a;

    public UploadResponseBody(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static UploadResponseBody parse(BufferedReader reader) throws IOException {
        try (JsonReader json = new JsonReader(reader)) {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    // The value may be a string or a number, so "5000" and 5000 both give 5000; a
                    // non-numeric string throws NumberFormatException.
                    return new UploadResponseBody(json.peek() == JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong());
                }
                json.skipValue();
            }
        }
        // Reached when the object ends without the field, for example {}.
        throw new IOException("Response is missing nextRequestWaitMillis field.");
    }
}
