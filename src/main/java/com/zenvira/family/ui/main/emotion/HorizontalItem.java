/*
 * Holds the data for one horizontal strip button; every field is public and mutable.
 */
package com.zenvira.family.ui.main.emotion;

import android.graphics.drawable.Drawable;

public class HorizontalItem {

    public String text = null;
    public Drawable image = null;
    public boolean selected = false;
}
