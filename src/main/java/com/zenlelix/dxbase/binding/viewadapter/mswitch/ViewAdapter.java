/*
 * Binding adapters that set a Switch's checked state from the view model and report check changes
 * back to a command as a Boolean.
 */
package com.zenlelix.dxbase.binding.viewadapter.mswitch;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.BindingAdapter;

import com.zenlelix.dxbase.binding.command.BindingCommandWithParams;

/**
 * {@link android.widget.Switch}
 */

public class ViewAdapter {

    /**
     * 状态
     */
    @BindingAdapter(value = {"switchState"})
    public static void setSwitchState(Switch mSwitch, boolean flag) {
        // If a change listener is installed, setChecked also triggers it when the state actually
        // changes, so updates from the view model echo back into the command.
        mSwitch.setChecked(flag);
    }

    /**
     * check事件
     */
    @BindingAdapter(value = {"onCheckedChangeCommand",}, requireAll = false)
    public static void onCheckedChangeCommand(Switch mSwitch, final BindingCommandWithParams<Boolean> changeListener) {
        // With a null command no listener is set, so any earlier listener stays in place.
        if (changeListener != null) {
            mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    changeListener.executeAction(isChecked);

                }
            });
        }


    }
}
