/*
 * Creates a new Compose boolean state that starts as false on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.mutableStateOf

@Suppress("unused")
private object AdminEducatorClassPostShowCommentsState {
    fun create() = mutableStateOf(false)
}
