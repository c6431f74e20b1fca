/*
 * Click handler for choosing a class: it stores the class id as the selected class.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo

internal class ClassSelectAction(
    private val cls: ClassInfo,
    private val selectedClassId: MutableState<String?>,
    private val classPickerExpanded: MutableState<Boolean>,
) {
    operator fun invoke() {
        selectedClassId.value = cls.classId
        // The picker closes in the same handler, so one tap both selects and dismisses.
        classPickerExpanded.value = false
    }
}
