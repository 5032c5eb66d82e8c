/*
 * Moves a viewport from a start rectangle to a target over 300 ms, interpolating each edge on the
 * animator's fraction and pushing each frame to the chart through setCurrentViewport. a(start,
 * target) passes both rectangles in and starts the animator, and a() cancels it. The end sets the
 * target and calls the listener's b(), and the start calls its a().
 */
package lecho.lib.hellocharts.a;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

@SuppressLint("NewApi")
public class g implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, f {

	public g(lecho.lib.hellocharts.view.b chart) {
		this.a = chart;
		b = ValueAnimator.ofFloat(0, 1);
		b.addListener(this);
		b.addUpdateListener(this);
		b.setDuration(300L);
	}

	/**
	 * c holds the start, d the target and e the frame being shown. e is reused on every update, so
	 * no rectangle is created per frame.
	 */
	private lecho.lib.hellocharts.f.j c = new lecho.lib.hellocharts.f.j();
	private lecho.lib.hellocharts.f.j d = new lecho.lib.hellocharts.f.j();
	private lecho.lib.hellocharts.f.j e = new lecho.lib.hellocharts.f.j();
	private a_2 f = new j();
	private ValueAnimator b;
	private final lecho.lib.hellocharts.view.b a;

	@Override
	public void a(lecho.lib.hellocharts.f.j startViewport, lecho.lib.hellocharts.f.j targetViewport) {
		this.c.a(startViewport);
		this.d.a(targetViewport);
		b.setDuration(300L);
		b.start();
	}

	@Override
	public void a() {
		// ValueAnimator.cancel also fires onAnimationEnd, so cancelling a running animation still
		// jumps to d and notifies f.
		b.cancel();
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float scale = animation.getAnimatedFraction();
		// Each edge moves linearly. Example: start a=0 and target a=10 at fraction 0.3 gives 0 +
		// 10*0.3 = 3.
		float diffLeft = (d.a - c.a) * scale;
		float diffTop = (d.b - c.b) * scale;
		float diffRight = (d.c - c.c) * scale;
		float diffBottom = (d.d - c.d) * scale;
		e.a(c.a + diffLeft, c.b + diffTop, c.c + diffRight, c.d
				+ diffBottom);
		a.setCurrentViewport(e);

	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Setting d here, not e, makes the final state land exactly on the target.
		a.setCurrentViewport(d);
		f.b();

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}

	@Override
	public void onAnimationStart(Animator animation) {
		f.a();

	}

	@Override
	public void a(a_2 listener) {
		if (null == listener) {
			this.f = new j();
		} else {
			this.f = listener;
		}

	}

}
