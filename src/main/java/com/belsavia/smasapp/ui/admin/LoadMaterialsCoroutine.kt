/*
 * Two suspend routines feed the same materials state. The first seeds the list from the local
 * cache and then refreshes it. The second deletes one material on the server and refreshes only
 * after a confirmed success. Both pass the cache callbacks plus the loading, pull-refresh, error
 * and list states to refreshEducatorClassMaterials, with isPullRefresh set to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminClassMaterialItem
import app.dto.ApiResponse
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient

/** Shows cached materials immediately, then reloads the class materials. */
suspend fun loadMaterialsCoroutine(
    onGetCachedEducatorClassMaterials: suspend (String, String) -> List<AdminClassMaterialItem>,
    ownerAdminUsername: String,
    classInfo: StudentClassSummary,
    materials: MutableState<List<AdminClassMaterialItem>>,
    onReplaceEducatorClassMaterials: suspend (String, String, List<AdminClassMaterialItem>) -> Unit,
    isPullRefreshing: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    // A failing cache read is treated as an empty cache, so the refresh below still runs.
    val cachedMaterials = try {
        onGetCachedEducatorClassMaterials(ownerAdminUsername, classInfo.class_id)
    } catch (e: Exception) {
        emptyList()
    }
    // An empty cache leaves the current list unchanged instead of blanking it before the refresh.
    if (cachedMaterials.isNotEmpty()) {
        materials.value = cachedMaterials
    }

    refreshEducatorClassMaterials(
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

/**
 * Deletes material.material_id through the admin API; the shown list changes only through the
 * refresh after a success.
 */
suspend fun loadMaterialsCoroutine(
    material: AdminClassMaterialItem,
    errorMessage: MutableState<String?>,
    onGetCachedEducatorClassMaterials: suspend (String, String) -> List<AdminClassMaterialItem>,
    ownerAdminUsername: String,
    classInfo: StudentClassSummary,
    onReplaceEducatorClassMaterials: suspend (String, String, List<AdminClassMaterialItem>) -> Unit,
    isPullRefreshing: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    materials: MutableState<List<AdminClassMaterialItem>>
) {
    // Clears any earlier error so a stale message is not shown during this attempt.
    errorMessage.value = null
    try {
        val response = AdminApiClient.adminApiService.deleteEducatorMaterial(material.material_id)
        val body: ApiResponse? = response.body()
        // Success needs a 2xx response, a non-null body and body.success true; for example, HTTP
        // 200 with success false goes to the error branch.
        if (response.isSuccessful && body != null && body.success) {
            refreshEducatorClassMaterials(
                onGetCachedEducatorClassMaterials,
                ownerAdminUsername,
                classInfo,
                onReplaceEducatorClassMaterials,
                isPullRefreshing,
                isLoading,
                errorMessage,
                materials,
                false
            )
        } else {
            // Prefers the server's non-blank message, otherwise shows the HTTP code; for example,
            // a 404 with no body shows "Could not delete material (404)."
            errorMessage.value = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not delete material (${response.code()})."
        }
    } catch (error: Exception) {
        // Exceptions from the delete call or from the refresh inside the try land here, and the
        // list keeps its current contents.
        errorMessage.value = error.message?.takeIf { it.isNotBlank() } ?: "Could not delete material."
    }
}
