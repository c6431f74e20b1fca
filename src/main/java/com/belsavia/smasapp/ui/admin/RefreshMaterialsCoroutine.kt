/*
 * Wraps a pull-to-refresh action as a suspend callback. It hands the cached-materials reader, the
 * replace callback, the owner, the class, and the refreshing, loading, error and materials states
 * to refreshEducatorClassMaterials, then resets the pull offset.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope

class RefreshMaterialsCoroutine(
    private val onGetCachedEducatorClassMaterials: suspend (String, String) -> List<StudentClassMaterial>,
    private val ownerAdminUsername: String,
    private val classInfo: ClassInfo,
    private val onReplaceEducatorClassMaterials: suspend (String, String, List<StudentClassMaterial>) -> Unit,
    private val isPullRefreshing: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val materials: MutableState<List<StudentClassMaterial>>,
    private val pullOffset: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The trailing true is passed positionally as that function's final flag argument.
        refreshEducatorClassMaterials(
                onGetCachedEducatorClassMaterials,
                ownerAdminUsername,
                classInfo,
                onReplaceEducatorClassMaterials,
                isPullRefreshing,
                isLoading,
                errorMessage,
                materials,
                true,
        )
        // Reached only when the refresh call returns normally, so the gesture offset goes back to
        // zero after that work ends.
        pullOffset.floatValue = 0f
    }
}
