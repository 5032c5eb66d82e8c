/*
 * Marks the item at playingPosition - 1 as listened, refreshes the whole list and resets the play
 * label after a successful payment. The offset maps position 3 to items index 2.
 */
package com.zenvira.family.ui.main.find;

class AliPaySuccessRunnable implements Runnable {
    final AliPayCallback callback;

    AliPaySuccessRunnable(AliPayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.items.get(callback.fragment.playingPosition - 1).setIsListen(1);
        callback.fragment.adapter.notifyDataSetChanged();
        callback.fragment.playText.setText("点击播放");
    }
}
