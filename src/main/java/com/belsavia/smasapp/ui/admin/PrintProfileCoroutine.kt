/*
 * Builds and prints one student's profile report while a shared flag marks printing as in
 * progress. It picks the class list, has StudentProfilePrinter build reports for that single
 * username and email, and if any exist, fetches settings info and hands everything to
 * StudentProfilePrinter.print with the export action. Any exception ends in a toast instead of
 * propagating.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.reports.ReportExportAction
import com.belsavia.smasapp.ui.admin.reports.StudentProfilePrinter
import kotlinx.coroutines.CoroutineScope

class PrintProfileCoroutine(
    private val enrolledClasses: List<model.ClassInfo>,
    private val printContext: Context,
    private val student: model.Student,
    private val profileOutput: ReportExportAction,
    private val isPrintingProfile: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The flag is set before any network work, and the finally block resets it on every exit,
        // including the early return when there is nothing to print.
        this.isPrintingProfile.value = true
        try {
            try {
                val apiService = AdminApiClient.getAdminApiService()
                var results = this.enrolledClasses
                // Without known classes, fall back to the educator's class list
                if (this.enrolledClasses.isEmpty()) {
                    // A failed request or a missing body gives an empty list rather than an
                    // exception.
                    results = runCatching { apiService.listEducatorClasses().body()?.classes }.getOrNull() ?: emptyList()
                }
                val usernames = listOf(this.student.username)
                val emailsByUsername = mapOf(Pair(this.student.username, this.student.email))
                val reports = StudentProfilePrinter.build(this.printContext, usernames, results, emailsByUsername)
                if (reports.isEmpty()) {
                    Toast.makeText(this.printContext, "No grades or attendance to print for this student yet.", 1).show()
                    return
                }
                // Settings info is optional, so a failed request passes null to print instead of
                // aborting.
                val info = runCatching { apiService.getSettingsInfo().body()?.info }.getOrNull()
                StudentProfilePrinter.print(this.printContext, reports, info, this.student.fullName, this.profileOutput)
            } catch (e: Exception) {
                Toast.makeText(this.printContext, "Couldn't prepare the profile. Check your connection.", 1).show()
            }
        } finally {
            this.isPrintingProfile.value = false
        }
    }
}
