/*
 * Suspends while loadTos runs for one TOS id, passing it the loading, error and detail state
 * holders.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

suspend fun LoadTosDetailCoroutine(
    tosId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    detail: MutableState<app.dto.TosDetailItem?>,
): Unit = loadTos(tosId, isLoading, errorMessage, detail)
