/*
 * Glide target for the large detail image on the service details screen. It ties the activity's
 * progress bar to the load: the bar is shown when loading starts, and hidden once the image is
 * ready or the load fails.
 */
package com.zenvira.family.ui.main.healthService;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

class DetailImageTarget extends GlideDrawableImageViewTarget {

    final HealthServiceDetailsActivity activity;

    DetailImageTarget(HealthServiceDetailsActivity activity, ImageView imageView) {
        super(imageView);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // The super call draws the image. The progress bar change is added after it.
        super.onResourceReady(resource, glideAnimation);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        // Hiding the bar on failure too keeps the spinner from staying on screen when the image
        // cannot load.
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // The super call shows the placeholder first.
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
