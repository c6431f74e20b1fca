/*
 * Picks a class by storing classItem.classId in selectedClassId, then writes false to expanded in
 * the same call.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ClassInfo
import androidx.compose.runtime.MutableState

class SelectClassLambda(
    private val classItem: ClassInfo,
    private val selectedClassId: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        selectedClassId.value = classItem.classId
        expanded.value = false
    }
}
