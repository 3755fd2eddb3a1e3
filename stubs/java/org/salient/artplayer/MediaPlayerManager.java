/**
 * Stand-in for artplayer's MediaPlayerManager (not served): keeps the VideoView that played last so
 * that screens can pause it. This stand-in has no full-screen mode, so backPress never consumes the
 * back key.
 */
package org.salient.artplayer;

public class MediaPlayerManager {
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    private VideoView current;

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    void setCurrent(VideoView videoView) {
        current = videoView;
    }

    /** Forgets a VideoView that left its screen. */
    void release(VideoView videoView) {
        if (current == videoView) {
            current = null;
        }
    }

    /** Returns true when the player used the back key; without full screen there is nothing to leave. */
    public boolean backPress() {
        return false;
    }

    public void pause() {
        if (current != null) {
            current.pause();
        }
    }
}
