package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminCheckerProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts loading the checkers of [classId] in [scope], updating the loading, error and checkers states. */
fun ClassDataLoaderAction(
    scope: CoroutineScope,
    classId: String,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    checkers: MutableState<List<AdminCheckerProfile>>,
): () -> Unit = {
    scope.launch {
        // The lambda returns as soon as the load is launched; loadClassCheckers, not the caller,
        // is left to update loading, error and checkers.
        loadClassCheckers(classId, loading, error, checkers)
    }
}
