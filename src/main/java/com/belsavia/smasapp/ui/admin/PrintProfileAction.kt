/*
 * Defers printing of one student's profile report. Calling the action only registers a titled
 * print job in PendingReportHolder, and the work happens when something later runs that job. The
 * job launches in the given scope and raises isPrintingProfile. It then opens the print report,
 * whose PDF is generated from the captured student and enrolled classes, and lowers the flag when
 * that finishes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.belsavia.smasapp.ui.admin.reports.PendingReportHolder

/**
 * Queues the student-profile report so it can be printed.
 */
internal class PrintProfileAction(
    private val printScope: CoroutineScope,
    private val enrolledClasses: List<app.dto.StudentClassSummary>,
    private val printContext: android.content.Context,
    private val student: app.dto.AdminStudentItem,
    private val isPrintingProfile: MutableState<Boolean>
) : () -> Unit {
    
    /**
     * Implementing () -> Unit lets the action be passed straight to an onClick. Nothing prints
     * until the stored lambda is invoked.
     */
    override fun invoke() {
              PendingReportHolder.setPendingReport(
                  Pair("Student Profile", {
                      printScope.launch {
                          // The flag is set inside the coroutine, so it stays false while the
                          // report only sits in the holder.
                          isPrintingProfile.value = true
                          try {
                          // The PDF request is built inside generatePdf, so it uses the student
                          // and class list captured when the action was created.
                          com.belsavia.smasapp.ui.admin.documents.AdminDocumentPrintHelper.showPrintReport(
                              title = "Student Profile",
                              generatePdf = {
                                  val dto = app.dto.AdminStudentProfileReportGenerateRequestDto(
                                      student = student,
                                      enrolledClasses = enrolledClasses
                                  )
                                  com.belsavia.smasapp.ui.admin.AdminPrintFlow.pdf(dto)
                              }
                          )
                          } finally {
                              // Runs however showPrintReport ends, including on an exception or
                              // cancellation.
                              isPrintingProfile.value = false
                          }
                      }
                  })
              )
    }
}
