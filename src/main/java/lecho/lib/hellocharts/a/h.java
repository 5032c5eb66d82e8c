/*
 * Runs a start-to-target viewport animation on a Handler instead of an animator. a(start, target)
 * stores both rectangles in f and g, marks e as running, calls the listener's a(), takes the start
 * time d from SystemClock.uptimeMillis and posts k. a() clears e, removes k, sets g on the chart
 * and calls the listener's b(). The Handler is built in the constructor, so it uses the looper of
 * the constructing thread.
 */
package lecho.lib.hellocharts.a;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Simple handler-based viewport animator.
 */
public class h implements f {

	final lecho.lib.hellocharts.view.b a;
	final Handler b;
	final Interpolator c = new AccelerateDecelerateInterpolator();
	long d;
	long i;
	boolean e = false;
	lecho.lib.hellocharts.f.j f = new lecho.lib.hellocharts.f.j();
	lecho.lib.hellocharts.f.j g = new lecho.lib.hellocharts.f.j();
	lecho.lib.hellocharts.f.j h = new lecho.lib.hellocharts.f.j();
	a_2 j = new j();
	// Frame callback posted to the handler
	final Runnable k = new i(this);

	public h(lecho.lib.hellocharts.view.b chart) {
		this.a = chart;
		this.i = 300L;
		this.b = new Handler();
	}

	@Override
	public void a(lecho.lib.hellocharts.f.j startViewport, lecho.lib.hellocharts.f.j targetViewport) {
		this.f.a(startViewport);
		this.g.a(targetViewport);
		this.i = 300L;
		this.e = true;

		j.a();

		this.d = SystemClock.uptimeMillis();
		this.b.post(k);
	}

	@Override
	public void a() {
		e = false;
		b.removeCallbacks(k);
		// Stopping jumps straight to the target and does not leave the chart on the last frame.
		a.setCurrentViewport(g);
		j.b();
	}

	@Override
	public void a(a_2 listener) {
		if (null == listener) {
			this.j = new j();
		} else {
			this.j = listener;
		}

	}

}
