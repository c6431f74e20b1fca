/*
 * Initializer object that creates a fresh state holder, so removed students start hidden (false).
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowRemovedStudentsInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
