/*
 * Runs LoadOfflineDataCoroutine on the IO dispatcher and stores its result in rawAssessments after
 * returning to the caller's coroutine context.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadAssessmentsEffect(
    context: Context,
    rawAssessments: MutableState<Any?>,
) {
    rawAssessments.value = withContext(Dispatchers.IO) {
        LoadOfflineDataCoroutine(context)
    }
}
