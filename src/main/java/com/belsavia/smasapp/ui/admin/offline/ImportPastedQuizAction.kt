/*
 * Zero-argument click callback that passes the quiz, result queue, export store and screen state
 * it was built with to OfflineResultsScreen.importPastedResult.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import app.dto.EducatorClassStudent
import kotlin.jvm.internal.Lambda

class ImportPastedQuizAction(
    val pasted: MutableState<String>,
    val quiz: AdminQuizListItem,
    val queue: OfflineResultQueue,
    val adminUsername: String,
    val error: MutableState<String?>,
    val info: MutableState<String?>,
    val store: OfflineExamExportStore,
    val showPaste: MutableState<Boolean>,
    val current: MutableState<Any?>,
    val students: MutableState<List<EducatorClassStudent>>,
    val chosen: MutableState<EducatorClassStudent?>
) : Lambda<Unit>(0x0), Function0<Unit> {

    override fun invoke() {
        // The pasted state goes in twice: as a holder, and through raw as its value read now, so
        // the import uses the text present at click time, not when the callback was built.
        OfflineResultsScreen.importPastedResult(
            quiz = quiz,
            queue = queue,
            adminUsername = adminUsername,
            error = error,
            info = info,
            store = store,
            showPaste = showPaste,
            pasted = pasted,
            current = current,
            students = students,
            chosen = chosen,
            raw = pasted.value);
        return;
    }
}
