package com.dalmetix.module_main.bean;

/** One row of the system notification list (the rows show the cell layout as it is). */
public class NotifyBean {
}
