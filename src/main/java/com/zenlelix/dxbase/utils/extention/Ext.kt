package com.zenlelix.dxbase.utils.extention

/**
 * Sealed, so subclasses must share this package and module; T is covariant.
 */
sealed class Ext<out T> constructor(val boolean: Boolean){
}

/** The "else" branch of an if/else used as an expression. */
object Otherwise : Ext<Nothing>(false)

/** The "then" branch, carrying its result. */
class WithData<out T>(val data: T) : Ext<T>(true)
