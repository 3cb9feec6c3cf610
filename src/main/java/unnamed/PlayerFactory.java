/*
 * Builds Player instances. Each create call wraps a new SourceLoader in a SourceHolder and fills
 * in a default CameraSettings when none is given. Every Player made by one factory shares that
 * factory's TaggedHolder.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class PlayerFactory {

  public final TaggedHolder allocator;

  public PlayerFactory() {
    allocator = new TaggedHolder((byte) 11);
  }

  public final Player create(Context context, CameraThreadConfig region,
                              TrackSelector trackSelector,
                              long acquireTimeout, CameraSettings ioManifest,
                              PlayerListener listener) throws PlayerCreationException {
    Objects.requireNonNull(context);

    // -1 means no acquire timeout, passed on as null; for example, 500 becomes TimeoutValue(500).
    TimeoutValue timeout
            = acquireTimeout == -1L ? null : new TimeoutValue(acquireTimeout);

    SourceHolder dataSource = new SourceHolder(new SourceLoader(
            this, context, region, timeout));

    // A null ioManifest is replaced by a snapshot from a new ValueHolder, so Player always
    // receives settings.
    if (ioManifest == null) {
      ioManifest = new ValueHolder((byte) 9).buildSnapshot();
    }

    return new Player(dataSource, context, region,
            allocator, trackSelector, listener, ioManifest);

  }

}
