package com.zenlelix.dxbase.binding.command;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument UI action (a click, a refresh, a load more) that layouts bind to.
 */
public class BindingCommand {
    private final Function0<Unit> execute;

    public BindingCommand(Function0<Unit> execute) {
        this.execute = execute;
    }

    public void executeAction() {
        if (execute != null) {
            execute.invoke();
        }
    }
}
