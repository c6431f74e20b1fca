/*
 * Creates a fresh observable state holding the class-group draft text, starting as an empty
 * string.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ClassGroupDraftMessageInit : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")
}
