/*
 * Suspending wrapper that passes the loading, error and class-list states unchanged to
 * loadAdminData.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal suspend fun AdminDataLoader(
    isLoading: MutableState<Boolean>,
    loadError: MutableState<String?>,
    classes: MutableState<List<String>>,
) {
    loadAdminData(isLoading, loadError, classes)
}
