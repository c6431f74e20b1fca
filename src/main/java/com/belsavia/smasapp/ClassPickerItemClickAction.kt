/*
 * Handles a tap on one class in a picker by first closing the picker and then passing that class's
 * id to the selection callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassSummary

internal class ClassPickerItemClickAction(private val onSelectedClassChanged: (String) -> Unit, private val item: ClassSummary, private val pickerOpen: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        pickerOpen.value = false
        onSelectedClassChanged(item.classId)
    }
}
