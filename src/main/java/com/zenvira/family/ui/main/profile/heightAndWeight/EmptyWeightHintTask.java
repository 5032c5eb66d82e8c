/*
 * Runnable posted by WeightTextWatcher. If the weight text is empty when it runs, it puts the
 * no-data hints into the fragment's advice and result views.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

class EmptyWeightHintTask implements Runnable {
    EmptyWeightHintTask(WeightFragment owner) {
        this.owner = owner;
    }

    final WeightFragment owner;

    @Override
    public void run() {
        if (owner.weightView.getText().toString().length() <= 0) {
            owner.adviceView.setText("记录后会有数据解读和建议哦~");
            owner.resultView.setText("无数据");
        }
    }
}
