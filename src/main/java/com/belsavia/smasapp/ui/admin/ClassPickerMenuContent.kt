/*
 * Builds the items of a class-picker dropdown. A first entry clears the selection, then one entry
 * per class selects that class. Every choice writes the shared targetClassId state and closes the
 * menu by setting pickerOpen to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.belsavia.smasapp.data.model.ClassItem

internal fun ClassPickerMenuContent(
    classes: List<ClassItem>,
    targetClassId: MutableState<ClassItem?>,
    pickerOpen: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    DropdownMenuItem(
        text = ClassPickerDefaultLabel,
        onClick = remember {
            {
                // Null stands for the default choice of no specific class.
                targetClassId.value = null
                pickerOpen.value = false
            }
        }
    )
    classes.forEach { gc ->
        val item: @Composable () -> Unit = DeviceItemContent(gc)
        // remember is keyed on gc, so each item keeps its own click lambda across recompositions.
        DropdownMenuItem(
            text = item,
            onClick = remember(gc) {
                {
                    targetClassId.value = gc
                    pickerOpen.value = false
                }
            }
        )
    }
}
