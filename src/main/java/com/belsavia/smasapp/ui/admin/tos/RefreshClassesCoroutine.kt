/*
 * Suspending wrapper that passes the refresh flag, the error and the class-list state to
 * loadCurrentClasses, which decides how each of them changes.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private suspend fun RefreshClassesCoroutine(
    classesRefreshInProgress: MutableState<Boolean>,
    classesRefreshError: MutableState<String?>,
    currentClasses: MutableState<List<String>>,
) = loadCurrentClasses(classesRefreshInProgress, classesRefreshError, currentClasses)
