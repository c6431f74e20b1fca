/*
 * Creates a new Compose boolean state that starts false on every call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.mutableStateOf

@Suppress("unused")
private object AdminInlineClassPostVideoViewRequestSentState {
    fun create() = mutableStateOf(false)
}
