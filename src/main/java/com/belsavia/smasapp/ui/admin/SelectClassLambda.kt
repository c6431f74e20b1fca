package com.belsavia.smasapp.ui.admin

import app.dto.ClassInfo

/**
 * Picks this class as the selection and then closes the dropdown.
 */
class SelectClassLambda(
    private val classItem: ClassInfo,
    private val selectedClassId: R.Z_2,
    private val expanded: R.Z_2
) : Function0<Unit> {
    override fun invoke() {
        selectedClassId.value = classItem.classId
        expanded.value = false
    }
}
