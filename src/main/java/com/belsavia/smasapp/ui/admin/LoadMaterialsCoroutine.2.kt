package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminClassMaterialItem
import app.dto.ApiResponse
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient

/**
 * Despite its name, this deletes the given material on the server and, only on success, reloads
 * the class material list through updateMaterials.
 */
suspend fun loadMaterialsCoroutine(
    material: AdminClassMaterialItem,
    errorMessage: MutableState<String?>,
    onGetCachedEducatorClassMaterials: (String, String, String) -> List<AdminClassMaterialItem>?,
    ownerAdminUsername: String,
    classInfo: StudentClassSummary,
    onReplaceEducatorClassMaterials: (String, String, String, List<AdminClassMaterialItem>) -> Unit,
    isPullRefreshing: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    materials: MutableState<List<AdminClassMaterialItem>>
) {
    errorMessage.value = null
    try {
        val response = AdminApiClient.apiService.deleteEducatorMaterial(material.materialId)
        val body: ApiResponse? = response.body()
        // A 2xx status alone is not enough; the body must be present and report success, or the
        // delete counts as failed.
        if (response.isSuccessful && body != null && body.success) {
            updateMaterials(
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
            // A blank server message falls back to a text with the HTTP code, for example "Could
            // not delete material (404)."
            errorMessage.value = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not delete material (${response.code()})."
        }
    } catch (error: Exception) {
        errorMessage.value = error.message?.takeIf { it.isNotBlank() } ?: "Could not delete material."
    }
}
