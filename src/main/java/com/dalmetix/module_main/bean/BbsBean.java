package com.dalmetix.module_main.bean;

/**
 * The question the server created (id, title, content); nothing reads it.
 */
public class BbsBean {
}
