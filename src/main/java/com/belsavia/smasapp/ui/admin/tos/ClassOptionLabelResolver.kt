/*
 * Turns a class id into its formatted label from classOptions, and returns the bare id when no
 * summary matches.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.StudentClassSummary

internal class ClassOptionLabelResolver(private val classOptions: List<StudentClassSummary>) {
    operator fun invoke(id: String): String {
        return classOptions.find { it.classId == id }?.formatItemLabel() ?: id
    }
}
