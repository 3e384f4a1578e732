package com.belletra.jsbc.view2d.selectmap;

/**
 * 触摸状态监听：2 为按下，1 为抬起
 */
public interface OnListener {
	void setOnMonitor(int iret);
}
