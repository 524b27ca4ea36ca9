package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar that keeps its current progress in a field and tells one listener of each change and
 * of the start and end of a drag, handing the bar itself to the drag callbacks.
 */
public class ProgressSeekBar extends SeekBar {
    public int currentProgress;
    private OnProgressChangeListener listener;

    public ProgressSeekBar(Context context) {
        this(context, null);
    }

    public ProgressSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                currentProgress = progress;
                if (listener != null) {
                    listener.onProgressChanged(progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(ProgressSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(ProgressSeekBar.this);
                }
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(int progress, boolean fromUser);

        void onStartTrackingTouch(ProgressSeekBar seekBar);

        void onStopTrackingTouch(ProgressSeekBar seekBar);
    }
}
