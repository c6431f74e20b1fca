/*
 * Draws the anchor field and the menu of an exposed dropdown for choosing a grading class. The
 * field shows the selected class name as read-only text, and its trailing arrow follows
 * pickerOpen. The same state decides whether the menu is expanded. ClassPickerMenuItems builds the
 * menu entries from the class list, and it also receives targetClassId and pickerOpen.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.outlinedFieldColors
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dto.GradingClassInfo

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.ClassPickerContent(
    selectedClass: GradingClassInfo?,
    pickerOpen: MutableState<Boolean>,
    classes: List<GradingClassInfo>,
    targetClassId: MutableState<String?>
) {
    // A null selectedClass shows the all-classes default label instead of an empty field.
    val selectedName = selectedClass?.getClassName() ?: "My default (all my classes)"
    // onValueChange ignores input because the field is read-only, and menuAnchor ties the menu's
    // position to this field, so the call needs the ExposedDropdownMenuBoxScope receiver.
    OutlinedTextField(
        value = selectedName,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        readOnly = true,
        label = ClassPickerComposables.`lambda-3`,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = pickerOpen.value) },
        colors = outlinedFieldColors(),
    )
    // With no keys, remember keeps one dismiss lambda, which closes the menu by setting pickerOpen
    // to false.
    val onDismiss: () -> Unit = remember { { pickerOpen.value = false } }
    ExposedDropdownMenu(expanded = pickerOpen.value, onDismissRequest = onDismiss) {
        ClassPickerMenuItems(classes, targetClassId, pickerOpen)
    }
}
