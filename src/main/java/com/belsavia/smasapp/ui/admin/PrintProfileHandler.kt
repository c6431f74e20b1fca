/*
 * Receives the exported report data from a picker callback and starts profile printing in the
 * given coroutine scope. The report, student, enrolled classes, context and printing flag go to
 * PrintProfileCoroutine. That coroutine runs with the launched coroutine's scope as its argument.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.ClassInfo
import app.dto.Student
import com.belsavia.smasapp.ui.admin.reports.ReportExportAction

class PrintProfileHandler(
    private val printScope: CoroutineScope,
    private val enrolledClasses: List<ClassInfo>,
    private val printContext: Context,
    private val student: Student,
    private val isPrintingProfile: MutableState<Boolean>,
) : Picker1 {
    override fun invoke(profileOutput: Any?) {
        // Throws if the picker delivers anything other than a ReportExportAction.
        val output = profileOutput as ReportExportAction
        printScope.launch {
            PrintProfileCoroutine(
                enrolledClasses = enrolledClasses,
                printContext = printContext,
                student = student,
                reportData = output,
                isPrintingProfile = isPrintingProfile,
            )(this)
        }
    }
}
