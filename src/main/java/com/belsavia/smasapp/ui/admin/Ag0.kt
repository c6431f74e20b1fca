/*
 * Labels the remark button Edit remark when remarks holds non-blank text, and Add remark when it
 * is null, empty or only whitespace.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.AdminStudentQuizResultItem

@Composable
internal fun RemarkButtonLabel(result: AdminStudentQuizResultItem) {
    val remarks = result.remarks
    Text(if (remarks != null && remarks.isNotBlank()) "Edit remark" else "Add remark")
}
