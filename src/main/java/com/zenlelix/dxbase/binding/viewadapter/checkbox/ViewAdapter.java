/*
 * A binding adapter that passes each check-state change of a CheckBox to a view-model command as
 * the new Boolean value.
 */
package com.zenlelix.dxbase.binding.viewadapter.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.zenlelix.dxbase.binding.command.BindingCommandWithParams;

/**
 * {@link CheckBox}
 */

public class ViewAdapter {

    /**
     * check事件
     */
    @BindingAdapter(value = {"onCheckedChanged"}, requireAll = false)
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommandWithParams<Boolean> bindingCommand) {
        // The listener is installed even when the command is null, with the null check made on
        // each change, and it replaces any earlier listener on this box.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (bindingCommand != null) {
                    bindingCommand.executeAction(b);
                }

            }
        });
    }
}
