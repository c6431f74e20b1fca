/*
 * Click handler for printing a class report. Unless a print is already in progress, it launches
 * PrintClassReportAction in the given scope and passes it every input unchanged.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.OfflineExamRepository
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class PrintClickAction(
    private val classItem: ClassInfo,
    private val printingClassId: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val localSyncRepository: OfflineExamRepository,
    private val owner: String,
    private val context: Context,
    private val onPrint: (String, String, ReportOptions, String?) -> Unit,
    private val pendingOfflinePrint: MutableState<PendingReportHolder?>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Any non-null printingClassId blocks a new launch, so taps while one class prints do
        // nothing; PrintClassReportAction receives the same state.
        if (printingClassId.value == null) {
            // launch returns at once, so the click handler never waits for the print to finish.
            coroutineScope.launch {
                PrintClassReportAction(
                    classItem,
                    localSyncRepository,
                    owner,
                    context,
                    printingClassId,
                    coroutineScope,
                    onPrint,
                    pendingOfflinePrint,
                )()
            }
        }
    }
}
