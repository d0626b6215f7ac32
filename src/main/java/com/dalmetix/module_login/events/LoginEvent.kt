/*
 * Serializable event value carrying a single login-state flag.
 */
package com.dalmetix.module_login.events

import java.io.Serializable

data class LoginEvent(
    val islogin: Boolean
) : Serializable
