/*
 * Two integer constants, 0 and 1, keyed by binding variable name.
 */
package com.zenlelix.dxbase;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
