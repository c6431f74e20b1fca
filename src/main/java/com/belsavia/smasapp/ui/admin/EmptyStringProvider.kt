/*
 * Returns a new mutable Compose string state, starting empty, on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object EmptyStringProvider : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
