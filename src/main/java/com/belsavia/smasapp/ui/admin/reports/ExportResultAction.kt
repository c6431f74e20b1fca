/*
 * Starts a PDF export of one student's quiz result in the given coroutine scope, unless
 * exportingResultId shows another export running.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminStudentItem
import app.dto.AdminStudentQuizResultItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ExportResultAction(
    private val item: AdminStudentQuizResultItem,
    private val exportingResultId: MutableState<Int?>,
    private val coroutineScope: CoroutineScope,
    private val student: AdminStudentItem,
    private val context: Context,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Any non-null exportingResultId blocks a new launch, so repeated taps do nothing; the
        // same state is handed to ExportResultPdfJob.
        if (exportingResultId.value == null) {
            coroutineScope.launch {
                ExportResultPdfJob(item, student, context, exportingResultId)()
            }
        }
    }
}
