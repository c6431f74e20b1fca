/*
 * Reusable factory that returns a new MutableState holding false on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CreateFalseState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
