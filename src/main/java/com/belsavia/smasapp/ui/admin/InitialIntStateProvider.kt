/*
 * Factory that returns a fresh Compose integer state starting at zero on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

private object InitialIntStateProvider : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
