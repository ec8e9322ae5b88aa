/*
 * Extends the JzvdStd player so that playing, paused and completed states are logged and passed on
 * to one optional listener. In setUp, the title's visibility is tied to full screen mode.
 */
package com.wellaro.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.LogUtils;

public class VideoJZVD extends JzvdStd {
	public VideoJZVD(Context context) {
		super(context);
	}

	public VideoJZVD(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Null until setOnVideoStateLitener is called; each callback checks it before use.
	 */
	private OnVideoStateLitener stateListener;
	public interface OnVideoStateLitener {
		void onPlaying();
		void onPaused();
	}

	public void setOnVideoStateLitener(OnVideoStateLitener listener) {
		this.stateListener = listener;
	}

	@Override
	public void onStatePlaying() {
		super.onStatePlaying();
		LogUtils.d("开始播放=========");
		if (stateListener != null) {
			stateListener.onPlaying();
		}
	}

	@Override
	public void onStatePause() {
		super.onStatePause();
		LogUtils.d("播放暂停=========");
		if (stateListener != null) {
			stateListener.onPaused();
		}
	}

	@Override
	public void onStateAutoComplete() {
		super.onStateAutoComplete();
		LogUtils.d("播放完成=========");
		if (stateListener != null) {
			// Completion is reported as onPaused too, so a listener cannot tell it apart from a
			// pause.
			stateListener.onPaused();
		}
	}
	@Override
	public void setUp(JZDataSource jzDataSource, int screen) {
		// The screen check runs after super.setUp, so it reads the screen mode that call leaves
		// behind.
		super.setUp(jzDataSource, screen);
		// The title is only shown in full screen
		if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
			titleTextView.setVisibility(VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the title's layout space.
			titleTextView.setVisibility(INVISIBLE);
		}
	}
}
