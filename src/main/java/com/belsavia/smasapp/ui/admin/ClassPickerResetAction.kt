/*
 * Callback that resets class selection: it sets the selected class id to null, then marks the
 * class picker as collapsed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClassPickerResetAction(val selectedClassId: MutableState<String?>, val classPickerExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        selectedClassId.value = null
        classPickerExpanded.value = false
    }
}
