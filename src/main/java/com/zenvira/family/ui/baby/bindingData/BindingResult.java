package com.zenvira.family.ui.baby.bindingData;

/**
 * 扫码绑定的结果：二维码里的文本。
 */
public class BindingResult {

    private final String text;

    public BindingResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
