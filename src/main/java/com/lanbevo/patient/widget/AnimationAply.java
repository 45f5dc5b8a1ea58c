/*
 * Flips from one PhotoViewAttacher's image view to another in two 300 ms Rotate3dAnimation halves.
 * startFlip runs the first half on the previous view with an accelerating interpolator. When that
 * half ends, DisplayNext hides the previous view, shows the next one, and runs a decelerating
 * second half on it that ends at 0.
 */
package com.lanbevo.patient.widget;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class AnimationAply {
	public static void startFlip(final PhotoViewAttacher previous,
			PhotoViewAttacher next, int startDegree, int direction) {
		final View previousView = previous.getImageView();
		View nextView = next.getImageView();

		// Calculate the center of the view
		final float centerX = previousView.getWidth() / 2.0f;
		final float centerY = nextView.getHeight() / 2.0f;

		// startDegree and direction go in as the first two arguments, and the same direction later
		// picks how the second half starts.
		Rotate3dAnimation rotation = new Rotate3dAnimation(startDegree,
				direction, centerX, centerY, 0.0f, true);
		rotation.setDuration(300); // Control rotation speed
		rotation.setInterpolator(new AccelerateInterpolator());
		// Without this listener the second half never runs, so the next view would stay in
		// whatever visibility it had.
		rotation.setAnimationListener(new DisplayNext(previous, next,
				startDegree, direction));

		previousView.startAnimation(rotation);
	}

	/**
	 * Listener that holds both attachers and the direction so the second half can run after the
	 * first.
	 */
	static class DisplayNext implements Animation.AnimationListener {
		private PhotoViewAttacher current;
		private PhotoViewAttacher next;
		private int direction;

		public DisplayNext(PhotoViewAttacher current, PhotoViewAttacher next,
				int startDegree, int direction) {
			this.current = current;
			this.next = next;
			this.direction = direction;
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			View currentView = current.getImageView();
			View nextView = next.getImageView();

			Rotate3dAnimation rotation;
			// A direction of -90 makes the second half start at 90; any other value makes it start
			// at -90. For example, direction 90 gives Rotate3dAnimation(-90, 0, ...).
			if (direction == -90) {
				currentView.setVisibility(View.INVISIBLE);
				nextView.setVisibility(View.VISIBLE);
				final float centerX = nextView.getWidth() / 2.0f;
				final float centerY = nextView.getHeight() / 2.0f;
				rotation = new Rotate3dAnimation(90, 0, centerX, centerY,
						0.0f, false);
			} else {
				currentView.setVisibility(View.INVISIBLE);
				nextView.setVisibility(View.VISIBLE);
				// In this branch the pivot comes from the now-hidden current view's size, not the
				// next view's.
				final float centerX = currentView.getWidth() / 2.0f;
				final float centerY = currentView.getHeight() / 2.0f;
				rotation = new Rotate3dAnimation(-90, 0, centerX, centerY,
						0.0f, false);
			}
			rotation.setDuration(300);
			rotation.setInterpolator(new DecelerateInterpolator());
			nextView.startAnimation(rotation);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}
	}

}
