/*
 * Creates a new Compose integer state starting at zero on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.mutableIntStateOf

@Suppress("unused")
private object AdminInlineClassPostVideoViewCountState {
    fun create() = mutableIntStateOf(0)
}
