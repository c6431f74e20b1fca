/*
 * Runs one pull-to-refresh pass that reloads the TOS list and then the current classes, writing
 * into the state holders passed in.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import app.dto.TosSummaryItem

private class PullRefreshCoroutine(
    private val pullRefreshSignal: Int,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val tosList: MutableState<List<TosSummaryItem>>,
    private val hasLoadedOnce: MutableState<Boolean>,
    private val classesRefreshInProgress: MutableState<Boolean>,
    private val classesRefreshError: MutableState<String?>,
    private val currentClasses: MutableState<List<StudentClassSummary>>
) {
    suspend fun run() {
        // A signal of zero or less counts as no request, so both loads are skipped; any positive
        // value runs them.
        if (pullRefreshSignal <= 0) return
        loadTosList(
            onLoadingChanged, isLoading, errorMessage, tosList, hasLoadedOnce
        )
        // Classes load only after loadTosList returns, because both are sequential suspend calls
        // in the same coroutine; a slow list load delays the class refresh.
        loadCurrentClasses(
            classesRefreshInProgress, classesRefreshError, currentClasses
        )
    }
}
