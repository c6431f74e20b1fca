/*
 * Suspends while loadCorrectionQueue runs for one TOS id, passing it the error and queue state
 * holders.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

suspend fun LoadCorrectionsCoroutine(tosId: Int, loadError: MutableState<String?>, corrections: MutableState<app.dto.AssessmentCorrectionQueueResponse?>): Unit = loadCorrectionQueue(tosId, loadError, corrections)
