/*
 * Data-binding adapters for EditText. One gives the field focus and shows the soft keyboard, and
 * one enforces an optional length cap while passing the text to a command. One sets the input
 * type, and one runs a command on the send or search keyboard action, hiding the keyboard
 * afterwards if asked.
 */
package com.zenlelix.dxbase.binding.viewadapter.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.zenlelix.dxbase.binding.command.BindingCommand;
import com.zenlelix.dxbase.binding.command.BindingCommandWithParams;
import com.zenlelix.dxbase.utils.KeyboardUtils;

public class ViewAdapter {
    @BindingAdapter(value = {"requestFocus"}, requireAll = false)
    public static void requestFocusCommand(EditText view, Boolean needRequestFocus) {
        // needRequestFocus is unboxed here, so a null value would throw. The cursor moves to the
        // end before focus is requested, so typing continues after the existing text.
        if (needRequestFocus) {
            view.setSelection(view.getText().length());
            view.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
        // This line runs in both cases, and false also stops the field from taking focus on touch.
        view.setFocusableInTouchMode(needRequestFocus);

    }

    @BindingAdapter(value = {"textChanged", "maxlength"}, requireAll = false)
    public static void addTextChangedListener(final EditText editText, final BindingCommandWithParams<String> textChanged, final int maxlength) {
        // addTextChangedListener adds a watcher rather than replacing one, so the field can hold
        // several at once.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: with maxlength 5 and pasted text "abcdefg", the text is reset to
                // "abcde" and the cursor is put at 5. That setText fires this callback again with
                // 5 characters, and only then does the text reach the command. A maxlength of 0,
                // which is the value when the attribute is unbound, turns the cap off.
                if (maxlength > 0 && s.length() > maxlength) {
                    editText.setText(s.toString().substring(0, maxlength));
                    editText.setSelection(maxlength);
                } else if (textChanged != null) {
                    textChanged.executeAction(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @BindingAdapter(value = {"inputType"}, requireAll = false)
    public static void setInputType(EditText editText, int inputType) {
        editText.setInputType(inputType);
    }

    @BindingAdapter(value = {"actionSearch", "isHideKeyboard"}, requireAll = false)
    public static void actionSearch(final EditText editText, final BindingCommand sendCommand, final boolean isHideKeyboard) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send and search actions are handled, and the keyboard is hidden only when a
                // command actually ran.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (sendCommand != null) {
                        sendCommand.executeAction();
                        if (isHideKeyboard) {
                            KeyboardUtils.hideKeyboard(editText);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the default handling for the
                // action still runs.
                return false;
            }
        });
    }

}
