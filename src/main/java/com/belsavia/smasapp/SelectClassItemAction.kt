/*
 * Selects the given class by writing its classId into the shared selected-class state when
 * invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassSummary

internal class SelectClassItemAction(
    private val classItem: ClassSummary,
    private val selectedClassId: MutableState<String?>
) : Function0<Unit> {

    override fun invoke() {

        selectedClassId.value =
            classItem.classId
    }
}
