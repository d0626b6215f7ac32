/*
 * Posted over EventBus; HobbyFragment reloads hobbies on any instance, ignoring isRefresh.
 */
package com.dalmetix.module_main.events

import java.io.Serializable

data class HobbyEvent(val isRefresh: Boolean = true): Serializable
