/*
 * Each call creates a fresh state holding false, so every caller owns a separate flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object RecentStudentConfirmClearSelectedState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
