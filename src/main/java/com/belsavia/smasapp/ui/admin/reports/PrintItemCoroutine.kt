/*
 * Suspending wrapper that forwards the context, student and quiz result to
 * ReportPdfExporter.exportStudentResult and returns its result.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import app.dto.AdminStudentItem
import app.dto.AdminStudentQuizResultItem

suspend fun printItemCoroutine(
    context: Context,
    student: AdminStudentItem,
    item: AdminStudentQuizResultItem,
) = ReportPdfExporter.exportStudentResult(context, student, item)
