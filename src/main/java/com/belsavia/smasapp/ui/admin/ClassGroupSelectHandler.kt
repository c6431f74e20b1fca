/*
 * Adapts a class-id callback so it accepts a whole StudentClassSummary and passes on only its
 * class_id.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.StudentClassSummary

private class ClassGroupSelectHandler(
    private val onSelectGradebookClass: (Int) -> Unit
) : (StudentClassSummary) -> Unit {
    override fun invoke(classGroup: StudentClassSummary) = onSelectGradebookClass(classGroup.class_id)
}
