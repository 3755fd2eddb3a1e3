/**
 * Stand-in for artplayer's ControlPanel (not served): the layer over the video with the play button.
 * The button carries the app's id "start", which the screens look up with findViewById(R.id.start).
 */
package org.salient.artplayer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ControlPanel extends FrameLayout {
    private final ImageView startButton;

    public ControlPanel(Context context) {
        this(context, null);
    }

    public ControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        startButton = new ImageView(context);
        startButton.setId(getResources().getIdentifier("start", "id", context.getPackageName()));
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ImageView getStartButton() {
        return startButton;
    }
}
