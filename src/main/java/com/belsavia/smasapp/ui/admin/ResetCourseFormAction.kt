package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

class ResetCourseFormAction(
    private val courseCodeText: R.Z_2,
    private val courseNameText: R.Z_2,
    private val editingCourseCode: R.Z_2
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Clearing the editing code to null returns the form from edit mode to add mode.
     */
    override fun invoke() {
        courseCodeText.value = ""
        courseNameText.value = ""
        editingCourseCode.value = null
    }
}
