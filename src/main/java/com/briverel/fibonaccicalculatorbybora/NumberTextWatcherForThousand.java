/*
 * Keeps an EditText's number text grouped with commas as the user types, and provides static
 * helpers that add and strip those commas. afterTextChanged rewrites the field's text, so it
 * detaches itself first and reattaches afterward to avoid being triggered by its own edits.
 * trimCommaOfString undoes the grouping before the value is parsed.
 */
package com.briverel.fibonaccicalculatorbybora;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class NumberTextWatcherForThousand implements TextWatcher {

    final EditText editText;

    public NumberTextWatcherForThousand(EditText editText) {
        this.editText = editText;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            editText.removeTextChangedListener(this);

            String value = editText.getText().toString();

            if (!value.equals("")) {
                if (value.startsWith(".")) {
                    // A leading dot replaces the whole text with 0.
                    editText.setText("0.");
                }
                // A leading zero not followed by a dot clears the field, so 05 or a lone 0 is
                // removed.
                if (value.startsWith("0") && !value.startsWith("0.")) {
                    editText.setText("");

                }

                // Commas are stripped and regrouped from scratch on every change, and the cursor
                // is then moved to the end.
                String str = editText.getText().toString().replaceAll(",", "");
                if (!str.equals("")) {
                    editText.setText(getDecimalFormattedString(str));
                }
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Reattaching here keeps the field formatted on later edits even after a failure.
            editText.addTextChangedListener(this);
        }


    }

    /**
     * Splits on dots, groups the integer part in threes from the right and reattaches the
     * fraction, so 1234567.89 gives 1,234,567.89. The text 1234. keeps its dot and becomes 1,234.
     * with the dot intact. With more than one dot, only the first two parts are kept. Expects a
     * non-empty string.
     */
    public static String getDecimalFormattedString(String value) {
        StringTokenizer lst = new StringTokenizer(value, ".");
        String str1 = value;
        String str2 = "";
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken();
            str2 = lst.nextToken();
        }
        StringBuilder builder = new StringBuilder();
        int j = str1.length() - 1;
        if (str1.charAt(str1.length() - 1) == '.') {
            j--;
            builder = new StringBuilder(".");
        }
        // Insert a comma before every group of three digits, right to left
        int k = 0;
        while (j > -1) {
            if (k == 3) {
                builder.insert(0, ",");
                k = 0;
            }

            builder.insert(0, str1.charAt(j));
            k++;
            j--;
        }
        if (str2.length() > 0) {
            builder.append(".");
            builder.append(str2);
        }
        return builder.toString();
    }

    /**
     * Removes every comma; for example, 1,234.5 becomes 1234.5.
     */
    public static String trimCommaOfString(String string) {
        if (string.contains(",")) {
            return string.replace(",", "");
        }
        return string;

    }
}
