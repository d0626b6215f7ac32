package com.zenlelix.dxbase.utils.extention

/**
 * Sealed, so subclasses must share this package and module; T is covariant.
 */
sealed class Ext<out T> constructor(val boolean: Boolean){
}
