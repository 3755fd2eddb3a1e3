/**
 * Stand-in for artplayer's VideoView (not served): a frame holding Android's own VideoView, which
 * plays the URL, with the ControlPanel laid on top.
 */
package org.salient.artplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.salient.artplayer.ui.ControlPanel;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView player;
    private ControlPanel controlPanel;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        player.setOnCompletionListener(mp -> showStart(true));
    }

    public void setControlPanel(ControlPanel panel) {
        if (controlPanel != null) {
            removeView(controlPanel);
        }
        controlPanel = panel;
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        panel.setOnClickListener(v -> {
            if (player.isPlaying()) {
                pause();
            } else {
                start();
            }
        });
    }

    public void setUp(String url) {
        player.setVideoPath(url);
    }

    public void start() {
        MediaPlayerManager.instance().setCurrent(this);
        player.start();
        showStart(false);
    }

    void pause() {
        player.pause();
        showStart(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MediaPlayerManager.instance().release(this);
    }

    private void showStart(boolean show) {
        if (controlPanel != null) {
            controlPanel.getStartButton().setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }
}
