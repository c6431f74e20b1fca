package com.belsavia.smasapp.ui.admin

import app.dto.ClassInfo
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient

/**
 * Flips a material between "Published" and "Draft" on the server, then reloads the class
 * materials; any other status becomes "Published".
 */
suspend fun UpdateMaterialCoroutine(
    material: UploadTarget,
    errorMessage: MutableState<String?>,
    onGetCachedEducatorClassMaterials: (suspend (String, Int) -> List<UploadTarget>?)?,
    ownerAdminUsername: String,
    classInfo: ClassInfo,
    onReplaceEducatorClassMaterials: (suspend (String, Int, List<UploadTarget>) -> Unit)?,
    isPullRefreshing: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    materials: MutableState<List<UploadTarget>>,
) {
    // Clears any earlier error so a stale message is not shown while this request runs.
    errorMessage.value = null
    try {
        val nextStatus = if (material.publish_status == "Published") "Draft" else "Published"
        AdminApiClient.adminApiService.updateEducatorMaterial(
            materialId = material.material_id,
            request = UploadRequest(
                title = material.title,
                description = material.description,
                fileUrl = material.file_url,
                referenceLink = material.reference_link,
                publishStatus = nextStatus
            )
        ).let { response ->
            val payload = response.body()
            // A 2xx response alone is not enough; the body must also report success, and a missing
            // body counts as failure.
            if (response.isSuccessful && payload?.success == true) {
                // Reloads with forceRefresh = false, so the refreshed list may come from the
                // cached-materials callback.
                reloadClassMaterials(
                    onGetCachedEducatorClassMaterials,
                    ownerAdminUsername,
                    classInfo,
                    onReplaceEducatorClassMaterials,
                    isPullRefreshing,
                    isLoading,
                    errorMessage,
                    materials,
                    forceRefresh = false
                )
            } else {
                // A blank server message falls back to text carrying the HTTP code, for example
                // "Could not update material (500)."
                errorMessage.value = payload?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not update material (${response.code()})."
            }
        }
    } catch (exception: Exception) {
        // Network or parsing failures land here; a null or blank exception message gets the
        // generic text.
        errorMessage.value = exception.message?.takeIf { it.isNotBlank() }
            ?: "Could not update material."
    }
}
