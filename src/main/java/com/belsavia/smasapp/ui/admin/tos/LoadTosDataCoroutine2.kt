/*
 * Loads two kinds of data one after the other: loadTosList gets the loading callback, the loading
 * and error state, the list and the loaded-once flag, and refreshClasses gets its own progress
 * flag, error and class list.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import dto.ClassItem
import app.dto.TosDetailItem

/** Loads the TOS list first, then refreshes the class list. */
internal suspend fun loadTosData(
    onLoadingChanged: (Boolean) -> Unit,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    tosList: MutableState<List<TosDetailItem>>,
    hasLoadedOnce: MutableState<Boolean>,
    classesRefreshInProgress: MutableState<Boolean>,
    classesRefreshError: MutableState<String?>,
    currentClasses: MutableState<List<ClassItem>>,
) {
    loadTosList(onLoadingChanged, isLoading, errorMessage, tosList, hasLoadedOnce)
    // This runs only after loadTosList returns, so the two loads never overlap, and an exception
    // thrown by the first load stops it from running.
    refreshClasses(classesRefreshInProgress, classesRefreshError, currentClasses)
}
