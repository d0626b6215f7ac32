/*
 * Integer ids for bound variables, matched by name in DataBinderMapperImpl's name table.
 */
package com.dalmetix.module_main;

/**
 * DataBinding
 */

public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
}
