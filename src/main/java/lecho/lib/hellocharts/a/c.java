/*
 * Runs a 0-to-1 ValueAnimator for the chart argument. Each frame passes the animated fraction to
 * its a(float), and at the end it calls the chart's a() and then the listener's b(). The start
 * calls the listener's a().
 */
package lecho.lib.hellocharts.a;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

@SuppressLint("NewApi")
public class c implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, b {

	private final lecho.lib.hellocharts.view.b a;
	private ValueAnimator b;
	private a_2 c = new j();

	public c(lecho.lib.hellocharts.view.b chart) {
		this.a = chart;
		b = ValueAnimator.ofFloat(0, 1);
		b.addListener(this);
		b.addUpdateListener(this);
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		a.a(animation.getAnimatedFraction());
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		a.a();
		c.b();
	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}

	@Override
	public void onAnimationStart(Animator animation) {
		c.a();

	}

	@Override
	public void a(a_2 listener) {
		// Null is replaced with a new j and not stored, so the start and end callbacks can use c
		// without a null check.
		if (null == listener) {
			this.c = new j();
		} else {
			this.c = listener;
		}

	}

}
