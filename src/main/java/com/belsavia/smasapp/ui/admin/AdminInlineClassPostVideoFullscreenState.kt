/*
 * Creates a new Compose boolean state, starting false, each time it is called.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.mutableStateOf

@Suppress("unused")
private object AdminInlineClassPostVideoFullscreenState {
    fun create() = mutableStateOf(false)
}
