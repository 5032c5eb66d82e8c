/*
 * Handles taps in an emoji grid by editing the EditText held by GlobalOnItemClickManager. The last
 * cell sends a delete key press. Any other cell inserts its emoji name at the cursor. The whole
 * text is then rebuilt through EmojiSpanUtils so that matching names are drawn as images, and the
 * cursor is placed after the inserted name.
 */
package com.zenvira.family.ui.main.emotion;

import android.text.SpannableString;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

class EmojiItemClickListener implements AdapterView.OnItemClickListener {

    final GlobalOnItemClickManager owner;
    final int position;

    EmojiItemClickListener(GlobalOnItemClickManager owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = parent.getAdapter();

        // Taps from grids backed by any other adapter are ignored.
        if (adapter instanceof EmojiGridAdapter) {
            EmojiGridAdapter emojiAdapter = (EmojiGridAdapter) adapter;
            // \u6700\u540e\u4e00\u4e2a\uff0c\u5220\u9664\u952e
            if (position == emojiAdapter.getCount() - 1) {
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                owner.editText.dispatchKeyEvent(event);
            } else {
                // \u666e\u901a\u6309\u94ae
                String text = emojiAdapter.getEmojiName(position);
                // The insert below needs a cursor between 0 and the text length. With the cursor
                // at 3 in "abcdef" and the name "[x]", the text becomes "abc[x]def".
                int startIndex = owner.editText.getSelectionStart();

                StringBuilder builder = new StringBuilder(owner.editText.getText().toString());
                Log.d("GlobalOnItemClickManagerUtils", startIndex + "," + builder.toString());
                builder.insert(startIndex, text);

                SpannableString span = EmojiSpanUtils.buildEmojiText(this.position, GlobalOnItemClickManager.context, owner.editText, builder.toString());

                // setText replaces the whole content and moves the cursor, so the selection is set
                // again afterwards: 3 + 3 = 6 in the example above.
                owner.editText.setText(span);
                owner.editText.setSelection(startIndex + text.length());
            }
        }
    }
}
