/*
 * Text view that stretches Persian words by putting a run of tatweel characters after each listed
 * letter, with the run length read from the x_letter_spacing attribute. Every setText call passes
 * through addLineToPersianWord, so text set from XML and text set from code are stretched the same
 * way.
 */
package com.prirevo.x_utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

public class X_LetterSpacingTextView extends AppCompatTextView {

    /**
     * Number of tatweels in each gap. It stays 0 with the one-argument constructor, so the text is
     * then shown unstretched.
     */
    private int spaceSize;
    private String[] alphabet;
    private String[] wordWithOutLetterSpacing;

    public X_LetterSpacingTextView(Context context) {
        super(context);
    }

    public X_LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Positions 0 and 1 in this array are the indexes read from typedArray below.
        int[] sets = {
                android.R.attr.text,
                R.attr.x_letter_spacing
        };

        alphabet = new String[]{"ض", "ص", "ث", "ق", "ف", "غ", "ع", "ه", "خ", "ح", "ج", "چ", "ش", "س", "ی", "ب", "ل", "ت", "ن", "م", "ک", "گ", "پ", "ظ", "ط", "ئ"};
        wordWithOutLetterSpacing = new String[]{".", ":", ",", ")", "(", " "};

        TypedArray typedArray = context.obtainStyledAttributes(attrs, sets);
        // Parsed from the attribute's text, so x_letter_spacing must hold an integer such as 2.
        spaceSize = Integer.parseInt(typedArray.getText(1).toString());
        // The TextView constructor already set the text while spaceSize was still 0. Setting it
        // again here applies the spacing.
        setText(typedArray.getText(0));
        typedArray.recycle();
    }

    /**
     * Appends spaceSize tatweels after a character only when it is in alphabet, is not the last
     * character and is not followed by a character in wordWithOutLetterSpacing. With 2, "سلام"
     * gives س, two tatweels, ل, two tatweels, ا, then م: ا is not in the list and م is last. Null
     * or empty text returns one space.
     */
    private String addLineToPersianWord(String text, int spaceSize) {
        if (text == null || text.isEmpty()) return " ";
        StringBuilder spaces = new StringBuilder();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < spaceSize; i++) {
            spaces.append("ـ");
        }
        for (int i = 0; i < text.length(); i++) {
            if (Arrays.asList(alphabet).contains(String.valueOf(text.charAt(i)))
                    && i != text.length() - 1
                    && !Arrays.asList(wordWithOutLetterSpacing).contains(String.valueOf(text.charAt(i + 1)))) {
                result.append(text.charAt(i)).append(spaces);
            } else {
                result.append(text.charAt(i));
            }
        }
        return result.toString();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Rebuilt here because the superclass constructor calls setText before this class's
        // constructor assigns the fields, when both arrays are still null.
        alphabet = new String[]{"ض", "ص", "ث", "ق", "ف", "غ", "ع", "ه", "خ", "ح", "ج", "چ", "ش", "س", "ی", "ب", "ل", "ت", "ن", "م", "ک", "گ", "پ", "ظ", "ط", "ئ"};
        wordWithOutLetterSpacing = new String[]{".", ":", ",", ")", "(", " "};
        // A null text is ignored instead of clearing the view, so the previous text stays.
        if (text != null)
            super.setText(addLineToPersianWord(text.toString(), spaceSize), type);
    }
}
