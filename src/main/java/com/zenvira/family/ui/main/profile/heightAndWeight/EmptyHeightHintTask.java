/*
 * Runnable posted by HeightTextWatcher. If the height text is empty when it runs, it puts the
 * no-data hints into the fragment's advice and result views.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

class EmptyHeightHintTask implements Runnable {
    EmptyHeightHintTask(HeightFragment owner) {
        this.owner = owner;
    }

    final HeightFragment owner;

    @Override
    public void run() {
        if (owner.heightView.getText().toString().length() <= 0) {
            owner.adviceView.setText("记录后会有数据解读和建议哦~");
            owner.resultView.setText("无数据");
        }
    }
}
