/*
 * Click handler that prints one quiz. It ignores clicks while printingQuizId holds a value;
 * otherwise it launches PrintQuizCoroutine in the given scope and passes on the shared progress id
 * and the offline-print flag.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.AdminQuizListItem

private class PrintQuizAction(
    private val quiz: AdminQuizListItem,
    private val printingQuizId: MutableState<Int?>,
    private val coroutineScope: CoroutineScope,
    private val localSyncRepository: LocalCacheStore,
    private val context: Context,
    private val pendingOfflinePrint: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Any non-null id, whether for this quiz or another, turns the click into a no-op.
        if (printingQuizId.value != null) return
        coroutineScope.launch {
            PrintQuizCoroutine(quiz, localSyncRepository, context, printingQuizId, pendingOfflinePrint)
        }
    }
}
