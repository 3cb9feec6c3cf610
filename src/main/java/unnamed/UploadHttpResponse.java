/*
 * Immutable result of one upload request: the HTTP status code, a redirect URL and the wait in
 * milliseconds before the next request.
 */
package unnamed;

import java.net.URL;

public final class UploadHttpResponse {
    public final int code;
    public final URL redirect;
    public final long nextRequestMillis;

    public UploadHttpResponse(int code, URL redirect, long nextRequestMillis) {
        this.code = code;
        this.redirect = redirect;
        this.nextRequestMillis = nextRequestMillis;
    }
}
