/*
 * Adapts ShowResultCard into a composable lambda object. It holds one quiz result, its subject and
 * date strings, a busy flag and four action callbacks, and passes every one of them unchanged when
 * invoked. It keeps no state of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminStudentQuizResultItem

private class GradebookResultCard(
    private val result: AdminStudentQuizResultItem,
    private val subject: String,
    private val date: String,
    private val busy: Boolean,
    private val onOpen: () -> Unit,
    private val onRemark: () -> Unit,
    private val onExport: () -> Unit,
    private val onDelete: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

            ShowResultCard(
                result = result,
                subject = subject,
                date = date,
                busy = busy,
                onOpen = onOpen,
                onRemark = onRemark,
                onExport = onExport,
                onDelete = onDelete
            )

    }
}
