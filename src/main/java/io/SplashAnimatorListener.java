/*
 * Animator listener for SplashActivity that acts only when an animation ends. It first calls
 * setAdReady(true). It then calls SplashActivity.navigateToMain when getNeedsSplashAd is true, and
 * navigateIfReady otherwise. The start, repeat and cancel callbacks do nothing in either mode.
 */
package io;

import android.animation.Animator;

import qr.barcode.scanner.activity.SplashActivity;

public final class SplashAnimatorListener implements Animator.AnimatorListener {
	/**
	 * Mode is 0 from the two-argument constructor and 1 from the activity-only one. Both modes
	 * finish the same way on end.
	 */
	public final int mode;
	public final SplashActivity activity;

	public SplashAnimatorListener(long delay_ms, SplashActivity activity) {
		this.mode = 0;
		this.activity = activity;
	}

	public SplashAnimatorListener(SplashActivity act) {
		this.mode = 1;
		this.activity = act;
	}

	private final void onCancel(final Animator animation) {}

	private final void onRepeat(final Animator animation) {}

	private final void onStart(final Animator animation) {}

	@Override
	public final void onAnimationCancel(Animator animation) {
		switch (mode) {
			case 0: {
				break;
			}
			default: {
				break;
			}
		}
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		switch (mode) {
			case 0: {
				System.currentTimeMillis();
				// Marking the ad ready first means either navigation call runs with the flag
				// already set.
				activity.setAdReady(true);
				if (activity.getNeedsSplashAd()) {
					SplashActivity.navigateToMain(activity);
				} else {
					activity.navigateIfReady();
				}
				break;
			}
			default: {
				activity.setAdReady(true);
				if (activity.getNeedsSplashAd()) {
					SplashActivity.navigateToMain(activity);
				} else {
					activity.navigateIfReady();
				}
				break;
			}
		}
	}

	@Override
	public final void onAnimationRepeat(Animator animation) {
		switch (mode) {
			case 0: {
				break;
			}
			default: {
				break;
			}
		}
	}

	@Override
	public final void onAnimationStart(Animator animation) {
		switch (mode) {
			case 0: {
				break;
			}
			default: {
				break;
			}
		}
	}
}
