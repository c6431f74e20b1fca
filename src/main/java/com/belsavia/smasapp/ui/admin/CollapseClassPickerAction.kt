/*
 * Closes the class picker by setting its shared expanded flag to false when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CollapseClassPickerAction(private val classPickerExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        classPickerExpanded.value = false
    }
}
