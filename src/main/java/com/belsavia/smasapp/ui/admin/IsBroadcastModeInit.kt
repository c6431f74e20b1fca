/*
 * Creates observable broadcast-mode flag state, starting off (false).
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsBroadcastModeInit : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
