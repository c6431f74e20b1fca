package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import app.dto.EducatorClassMaterial

/** Shows cached materials immediately, then reloads the class materials. */
suspend fun loadMaterialsCoroutine(
    onGetCachedEducatorClassMaterials: suspend (String, String) -> List<EducatorClassMaterial>,
    ownerAdminUsername: String,
    classInfo: ClassInfo,
    materials: MutableState<List<EducatorClassMaterial>>,
    onReplaceEducatorClassMaterials: suspend (String, String, List<EducatorClassMaterial>) -> Unit,
    isPullRefreshing: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    // A cache read failure is treated as an empty cache, so loading still goes on to the reload
    // below.
    val cachedMaterials = try {
        onGetCachedEducatorClassMaterials(ownerAdminUsername, classInfo.id)
    } catch (e: Exception) {
        emptyList()
    }
    // An empty cache leaves the current list in place instead of blanking it before the reload.
    if (cachedMaterials.isNotEmpty()) {
        materials.value = cachedMaterials
    }

    // isPullRefresh = false marks this as an initial load rather than a pull-to-refresh.
    replaceEducatorClassMaterials(
        onGetCachedEducatorClassMaterials = onGetCachedEducatorClassMaterials,
        ownerAdminUsername = ownerAdminUsername,
        classInfo = classInfo,
        onReplaceEducatorClassMaterials = onReplaceEducatorClassMaterials,
        isPullRefreshing = isPullRefreshing,
        isLoading = isLoading,
        errorMessage = errorMessage,
        materials = materials,
        isPullRefresh = false
    )
}
