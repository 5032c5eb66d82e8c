/*
 * Callback interface that reports a single selected item by its integer id.
 */
package com.zenvira.family.ui.main.extremeChat;

public interface SelectionListener {
    void onSelected(int id);

}
