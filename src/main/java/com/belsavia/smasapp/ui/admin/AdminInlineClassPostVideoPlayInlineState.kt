/*
 * Each call returns a separate Compose boolean state whose initial value is false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.mutableStateOf

@Suppress("unused")
private object AdminInlineClassPostVideoPlayInlineState {
    fun create() = mutableStateOf(false)
}
