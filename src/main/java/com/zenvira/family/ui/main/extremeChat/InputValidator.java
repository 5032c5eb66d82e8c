/*
 * Watches a set of EditText fields and reports whether every one of them holds text. bindInputs
 * attaches a watcher to each field. After any edit, the watcher rechecks all fields and calls the
 * listener with the result.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class InputValidator {
    public interface ValidityListener {
        public void onValidityChanged(boolean validity);
    }

    private ValidityListener listener;
    private EditText[] inputs;

    /**
     * Must be set before the first edit in a bound field, because afterTextChanged calls the
     * listener without a null check.
     */
    public void setListener(ValidityListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the fields that allFilled checks, but watchers added by an earlier call stay
     * attached to their fields.
     */
    public InputValidator bindInputs(EditText... inputs)
    {
        this.inputs = inputs;
        for(EditText one : inputs)
        {
            one.addTextChangedListener(new FieldWatcher());
        }
        return this;
    }

    private boolean allFilled()
    {
        boolean allDone = true;
        // Stops at the first empty field. With zero bound inputs the result is true.
        for(EditText one : inputs)
        {
            if(TextUtils.isEmpty(one.getText() + ""))
            {
                allDone = false;
                break;
            }
        }
        return allDone;
    }

    private class FieldWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reports on every edit even when validity did not change; for example, typing a
            // second character reports true again.
            if(allFilled())
            {
                listener.onValidityChanged(true);
            }else{
                listener.onValidityChanged(false);
            }
        }
    }
}
