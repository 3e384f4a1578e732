/*
 * Sleeps without a checked exception and restores the thread's interrupt flag if the sleep was
 * interrupted.
 */
package com.belletra.f3d.util;

public class ThreadUtils {

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
