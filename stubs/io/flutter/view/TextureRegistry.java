// Stand-in for Flutter's TextureRegistry: surface producers backed by a SurfaceTexture, ids from 0.
package io.flutter.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import unnamed.SurfaceMode;

public class TextureRegistry {
    private long nextId;

    public synchronized SurfaceProducer createSurfaceProducer(SurfaceMode mode) {
        return new SurfaceProducer(nextId++);
    }

    public static class SurfaceProducer {
        private final long id;
        private final SurfaceTexture texture = new SurfaceTexture(false);
        private Surface surface;

        public SurfaceProducer(long id) {
            this.id = id;
        }

        public long id() {
            return id;
        }

        /** A SurfaceTexture consumer applies the frame transform (crop, rotation) itself. */
        public boolean handlesCropAndRotation() {
            // This is fixed to true, whereas Flutter answers per backend and its
            // ImageReader-backed producers return false.
            return true;
        }

        public void setSize(int width, int height) {
            texture.setDefaultBufferSize(width, height);
        }

        public synchronized Surface getSurface() {
            if (surface == null) {
                surface = new Surface(texture);
            }
            return surface;
        }
    }
}
