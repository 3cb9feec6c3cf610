package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function download, in its compiled form. */
public abstract class Downloader {
    public abstract Object download(Continuation continuation);
}
