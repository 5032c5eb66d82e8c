package com.zenvira.family.ui.main.emotion;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Switches the emotion bar between the soft keyboard, the emoji panel and the add panel. While
 * they swap, the bound content view keeps its height, so that the screen above does not jump.
 */
public class EmotionPanel {

    Activity activity;
    InputMethodManager inputMethodManager;
    EditText editText;
    /** The bound content above the bar; it takes the leftover height again after a swap. */
    View contentView;
    View editBarLayout;
    /** The emoji panel. */
    View emotionLayout;
    View emotionView;
    /** The add (photo) panel. */
    View addLayout;
    View editBarView;
    private View addButton;
    private ImageView emotionButton;
    private boolean emotionShown = true;
    private boolean editBarShown = true;

    public static EmotionPanel with(Activity activity) {
        EmotionPanel panel = new EmotionPanel();
        panel.activity = activity;
        panel.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return panel;
    }

    public EmotionPanel setEmotionLayout(View emotionLayout) {
        this.emotionLayout = emotionLayout;
        this.emotionView = emotionLayout;
        return this;
    }

    public EmotionPanel setAddLayout(View addLayout) {
        this.addLayout = addLayout;
        this.editBarView = addLayout;
        return this;
    }

    public EmotionPanel setBindView(View contentView) {
        this.contentView = contentView;
        this.editBarLayout = contentView;
        return this;
    }

    public EmotionPanel setEditText(EditText editText) {
        this.editText = editText;
        return this;
    }

    public EmotionPanel setEmotionButton(ImageView emotionButton) {
        this.emotionButton = emotionButton;
        emotionButton.setOnClickListener(new EmotionToggleClickListener(this));
        return this;
    }

    public EmotionPanel setAddButton(View addButton) {
        this.addButton = addButton;
        addButton.setOnClickListener(new ImageAddToggleClickListener(this));
        return this;
    }

    public EmotionPanel build() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (contentView != null) {
            contentView.setOnTouchListener(new EmojiTouchListener(this));
        }
        hideKeyboard();
        return this;
    }

    /**
     * Back key: closes an open panel and reports true, or reports false when none is open.
     */
    public boolean isShowing() {
        if (emotionLayout.isShown() || addLayout.isShown()) {
            hideEmotionLayout(false);
            hideAddLayout(false);
            refreshButtons();
            return true;
        }
        return false;
    }

    /** A touch on the content closes both panels and the keyboard. */
    void hidePanel() {
        hidePanels();
        hideKeyboard();
        emotionLayout.setVisibility(View.GONE);
        addLayout.setVisibility(View.GONE);
    }

    void setEmotionShown(boolean shown) {
        emotionShown = shown;
    }

    void setEditBarShown(boolean shown) {
        editBarShown = shown;
    }

    /** Gives the content its leftover height again and shows both buttons as usable. */
    void restoreEditBar() {
        if (emotionButton != null) {
            emotionButton.setClickable(emotionShown);
        }
        if (addButton != null) {
            addButton.setClickable(editBarShown);
        }
        if (contentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            new ExpandEditBarRunnable(this).run();
            contentView.requestLayout();
        }
    }

    /** Fixes the content at its current height before a panel or the keyboard swaps below it. */
    void hidePanels() {
        if (contentView != null && contentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            params.height = contentView.getHeight();
            params.weight = 0.0f;
        }
    }

    /** After a swap, lets the content take its leftover height again once the bar has settled. */
    void refreshButtons() {
        if (contentView != null && contentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            contentView.postDelayed(new ExpandEditBarRunnable(this), 200L);
        }
    }

    void showEmotionPanel() {
        hideKeyboard();
        addLayout.setVisibility(View.GONE);
        emotionLayout.setVisibility(View.VISIBLE);
    }

    void showAddPanel() {
        hideKeyboard();
        emotionLayout.setVisibility(View.GONE);
        addLayout.setVisibility(View.VISIBLE);
    }

    void hideEmotionLayout(boolean showKeyboard) {
        if (emotionLayout.isShown()) {
            emotionLayout.setVisibility(View.GONE);
            if (showKeyboard) {
                showKeyboard();
            }
        }
    }

    void hideAddLayout(boolean showKeyboard) {
        if (addLayout.isShown()) {
            addLayout.setVisibility(View.GONE);
            if (showKeyboard) {
                showKeyboard();
            }
        }
    }

    void showKeyboard() {
        editText.requestFocus();
        editText.post(new ShowKeyboardRunnable(this));
    }

    public void hideKeyboard() {
        if (editText != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** The keyboard is taken to be up when it covers more than a fifth of the window. */
    boolean isKeyboardShown() {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int height = decor.getRootView().getHeight();
        return height - visible.bottom > height / 5;
    }
}
