/*
 * Gallery of maps that reports touches to one optional listener: 2 on press, 1 on release or
 * cancel, before normal Gallery handling.
 */
package com.belletra.jsbc.view2d.selectmap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * 地图画廊，把触摸状态报告给监听者
 */
public class CoverFlow extends Gallery {
	private OnListener mListener;

	public CoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTouchStateListener(OnListener listener) {
		mListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mListener != null) {
			int action = event.getActionMasked();
			if (action == MotionEvent.ACTION_DOWN) {
				mListener.setOnMonitor(2);
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				mListener.setOnMonitor(1);
			}
		}
		// The event is always passed on, so scrolling works whether or not a listener is set.
		return super.onTouchEvent(event);
	}
}
