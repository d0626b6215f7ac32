/*
 * Integer ids for binding variables; 0 is the id that change callbacks treat as "any property".
 */
package com.dalmetix.module_login;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
