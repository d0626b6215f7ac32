package com.zenlelix.dxbase.binding.command;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A UI callback with one argument, such as "text changed to s" or "checked = b".
 */
public class BindingCommandWithParams<T> {
    private final Function1<T, Unit> execute;

    public BindingCommandWithParams(Function1<T, Unit> execute) {
        this.execute = execute;
    }

    public void executeAction(T parameter) {
        if (execute != null) {
            execute.invoke(parameter);
        }
    }
}
