/*
 * Acts as a factory for string state that starts at null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CreateDefaultMutableState : () -> MutableState<String?> {
    /**
     * Each call returns a new, independent state object.
     */
    override fun invoke(): MutableState<String?> = mutableStateOf(null)
}
