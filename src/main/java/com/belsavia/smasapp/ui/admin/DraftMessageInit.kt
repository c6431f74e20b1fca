/*
 * Creates observable draft-message state starting as an empty string.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DraftMessageInit : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")
}
