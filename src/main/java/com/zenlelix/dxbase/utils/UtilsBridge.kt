/*
 * Adds a check that a string is empty or made only of whitespace characters.
 */
package com.zenlelix.dxbase.utils

/**
 * <pre>
 * desc  : 一些公用代码
 * </pre>
 */
fun String.isSpace(): Boolean {
    if (isEmpty()) return true
    var i = 0
    val len = length
    while (i < len) {
        if (!Character.isWhitespace(this[i])) {
            return false
        }
        ++i
    }
    return true
}
