package com.norridex.yiqi.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps emoji out of text fields (the server stores plain text).
 */
public class NoEmojiUtils {

    public InputFilter verityEmoji() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean removed = false;
                int i = start;
                while (i < end) {
                    int codePoint = Character.codePointAt(source, i);
                    int length = Character.charCount(codePoint);
                    if (isEmoji(codePoint)) {
                        removed = true;
                    } else {
                        kept.append(source, i, i + length);
                    }
                    i += length;
                }
                // null keeps the input as typed
                return removed ? kept.toString() : null;
            }
        };
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // emoji, pictographs, flags
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)     // symbols, dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)     // arrows, stars
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)     // variation selectors
                || codePoint == 0x200D;                             // zero width joiner
    }
}
