/*
 * Drives a TextView from CountDownTimer callbacks. The label the view had when the timer was built
 * is saved, replaced by the seconds left while counting, and put back at the end.
 */
package com.wellaro.app.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a TextView: each tick shows the seconds left ("3s") and blocks clicks, and the
 * end restores the text the view had at construction.
 */
public class MyCountDownTimer extends CountDownTimer {
    private final TextView textView;
    private final CharSequence text;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick, so clicks stay blocked for the whole count.
        textView.setClickable(false);
        // Rounded up, so a 3000 ms count starts at "3s" rather than "2s".
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        // cancel() does not run onFinish, so a cancelled count keeps showing the last number and
        // stays unclickable.
        textView.setText(text);
        textView.setClickable(true);
    }
}
