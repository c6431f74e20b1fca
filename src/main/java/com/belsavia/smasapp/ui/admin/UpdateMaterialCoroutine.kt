/*
 * Toggles a class material between Published and Draft on the server, resending its other fields
 * unchanged, then reloads the materials through refreshEducatorClassMaterials. Failures of any
 * kind end up as text in errorMessage.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminClassMaterialItem
import app.dto.AdminClassMaterialSaveRequest
import app.dto.StudentClassSummary
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient

suspend fun UpdateMaterialCoroutine(
    material: AdminClassMaterialItem,
    errorMessage: MutableState<String?>,
    onGetCachedEducatorClassMaterials: suspend (String, String) -> List<AdminClassMaterialItem>,
    ownerAdminUsername: String,
    classInfo: StudentClassSummary,
    onReplaceEducatorClassMaterials: suspend (String, String, List<AdminClassMaterialItem>) -> Unit,
    isPullRefreshing: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    materials: MutableState<List<AdminClassMaterialItem>>,
) {
    // Clears any earlier error so a stale message is not shown during this attempt.
    errorMessage.value = null
    try {
        // Any status other than exactly Published becomes Published, so Draft turns into Published
        // and Published turns into Draft.
        val nextStatus = if (material.publish_status == "Published") "Draft" else "Published"
        AdminApiClient.adminApiService.updateEducatorClassMaterial(
            materialId = material.material_id,
            request = AdminClassMaterialSaveRequest(
                title = material.title,
                description = material.description,
                material_type = material.material_type,
                reference_link = material.reference_link,
                publish_status = nextStatus
            )
        ).let { response ->
            val payload = response.body()
            // The update counts only if the HTTP call succeeds and the body also reports success
            // true. A 200 response with success false is treated as a failure.
            if (response.isSuccessful && payload?.success == true) {
                // Reloads as a plain load (not a pull-to-refresh); a failed reload falls back to
                // the cached-materials callback.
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
                // A blank or missing server message falls back to text with the HTTP code, for
                // example Could not update material (500).
                errorMessage.value = payload?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not update material (${response.code()})."
            }
        }
    } catch (exception: Exception) {
        // A thrown exception becomes an error message here instead of propagating to the caller.
        errorMessage.value = exception.message?.takeIf { it.isNotBlank() }
            ?: "Could not update material."
    }
}
