/*
 * Suspending wrapper that passes the loading callback and the loading, error, list and loaded-once
 * state holders, in order, to loadTosList and returns its result.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal suspend fun loadTosListEffect(onLoadingChanged: (Boolean) -> Unit,
        isLoading: MutableState<kotlin.Boolean>,
        errorMessage: MutableState<kotlin.String?>,
        tosList: MutableState<kotlin.collections.List<app.dto.TosSummaryItem>>,
        hasLoadedOnce: MutableState<kotlin.Boolean>) = loadTosList(onLoadingChanged, isLoading, errorMessage, tosList, hasLoadedOnce)
