/*
 * Turns plain text into a SpannableString in which each bracketed key found by a regular
 * expression is covered with a bitmap sized from the text view's text size. The characters stay
 * unchanged; only image spans are laid over the matched ranges.
 */
package com.zenvira.family.ui.main.emotion;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiSpanUtils {

    public static SpannableString buildEmojiText(int emotionType, Context context, TextView textView, String text) {
        SpannableString spannableString = new SpannableString(text);
        Resources res = context.getResources();

        // Matches an opening bracket, then one or more word characters or characters from the
        // Unicode range in the pattern, then a closing bracket. The whole match, brackets
        // included, is the lookup key.
        String regexEmotion = "\\[([\u4e00-\u9fa5\\w])+\\]";
        Pattern patternEmotion = Pattern.compile(regexEmotion);
        Matcher matcherEmotion = patternEmotion.matcher(spannableString);
        while (matcherEmotion.find()) {
            // 获取匹配到的具体字符
            String key = matcherEmotion.group();
            // 匹配字符串的开始位置
            int start = matcherEmotion.start();

            // \u5229\u7528\u6b63\u5219\u77e5\u9053key\u5206\u522b\u5bf9\u5e94\u7684\u53bb\u8868\u60c5\u8D44\u6E90id
            Integer imgRes = EmotionResourceMap.getResourceId(0,key);

            // Keys with no mapped resource, null or -1, stay as plain text.
            if (imgRes != null && imgRes != -1) {
                // The cast happens before the multiply, so a 40.0 text size gives 40 * 13 / 10 =
                // 52 px squares, about 1.3 times the text.
                int size = (int) textView.getTextSize() * 13 / 10;
                // A bitmap is decoded and scaled for every match, repeated keys included.
                Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                ImageSpan span = new ImageSpan(context, bitmap);
                spannableString.setSpan(span, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
