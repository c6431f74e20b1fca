/*
 * Saves a class material through the admin API, uploads its content, then reloads the material
 * list. It creates a material when there is no seed and otherwise updates the seeded one. Only
 * after a successful save does it upload either a generated HTML page or the chosen attachment,
 * using the returned material id. The finally block deletes any prepared file and resets the
 * status and saving flags.
 */
package com.belsavia.smasapp.ui.admin

internal class SaveMaterialJob(
    private val htmlContent: String,
    private val attachment: PendingTaskAttachment?,
    private val seed: app.dto.AdminClassMaterialItem?,
    private val classInfo: app.dto.StudentClassSummary,
    private val request: app.dto.AdminClassMaterialSaveRequest,
    private val context: android.content.Context,
    private val isSaving: androidx.compose.runtime.MutableState<Boolean>,
    private val uploadStatusText: androidx.compose.runtime.MutableState<String?>,
    private val errorMessage: androidx.compose.runtime.MutableState<String?>,
    private val showEditor: androidx.compose.runtime.MutableState<Boolean>,
    private val editorSeed: androidx.compose.runtime.MutableState<app.dto.AdminClassMaterialItem?>,
    private val onGetCachedEducatorClassMaterials: suspend (String, String) -> List<app.dto.AdminClassMaterialItem>,
    private val ownerAdminUsername: String,
    private val onReplaceEducatorClassMaterials: suspend (String, String, List<app.dto.AdminClassMaterialItem>) -> Unit,
    private val isPullRefreshing: androidx.compose.runtime.MutableState<Boolean>,
    private val isLoading: androidx.compose.runtime.MutableState<Boolean>,
    private val materials: androidx.compose.runtime.MutableState<List<app.dto.AdminClassMaterialItem>>
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // This is declared outside the try so the finally block can delete whichever prepared file
        // was created, even when an upload throws.
        var file: java.io.File? = null
        isSaving.value = true
        // Whitespace-only HTML counts as no HTML, so it affects the status text and blocks the
        // page upload in the same way as empty HTML.
        val htmlBlank = htmlContent.trim().isBlank()
        uploadStatusText.value = if (attachment != null || !htmlBlank)
            "Saving material details..." else "Saving material..."
        errorMessage.value = null
        try {
                // A null seed means a new material in the class; otherwise the seed's material_id
                // is updated with the same request.
                val saveResponse = if (seed == null) {
                    com.belsavia.smasapp.network.AdminApiClient.getAdminApiService()
                        .createEducatorClassMaterial(classInfo.class_id, request)
                } else {
                    com.belsavia.smasapp.network.AdminApiClient.getAdminApiService()
                        .updateEducatorClassMaterial(seed.material_id, request)
                }
                val saveBody = saveResponse.body()
                val material = saveBody?.material
                // All four checks must pass. A 2xx response whose body reports success false still
                // counts as a failure, so the upload and the refresh are skipped.
                if (!saveResponse.isSuccessful || saveBody == null || !saveBody.success || material == null) {
                    // A non-blank server message is shown when one exists; for example, a 500 with
                    // no body gives "Could not save material (500)."
                    errorMessage.value = saveBody?.message?.takeUnless {
                        it.isBlank()
                    } ?: "Could not save material (${saveResponse.code()})."
                } else {
                    // HTML content takes precedence; the attachment is only uploaded when there is no HTML page.
                    if (!htmlBlank) {
                        uploadStatusText.value = "Uploading HTML page..."
                        // In the returned pair, component1 is what the upload call takes and
                        // component2 is the local file that the finally block deletes.
                        val prepared = prepareHtmlAttachment(
                            context,
                            request.title,
                            htmlContent
                        )
                        file = prepared.component2()
                        val uploadResponse = com.belsavia.smasapp.network.AdminApiClient.getAdminApiService()
                            .uploadEducatorClassMaterialFile(
                                material.material_id,
                                prepared.component1()
                            )
                        val uploadBody = uploadResponse.body()
                        // Throwing here lands in the catch below, so the refresh is skipped even
                        // though the material itself was already saved.
                        if (!uploadResponse.isSuccessful || uploadBody == null || !uploadBody.success) {
                            throw IllegalStateException(
                                uploadBody?.message?.takeUnless {
                                    it.isBlank()
                                } ?: "Could not upload HTML page (${uploadResponse.code()}).")
                        }
                    } else {
                        val localAttachment = attachment
                        // With no HTML and no attachment, nothing is uploaded and the job goes
                        // straight to the refresh.
                        if (localAttachment != null) {
                            uploadStatusText.value = "Uploading ${localAttachment.name}..."
                            val prepared = prepareAttachment(context, localAttachment)
                            file = prepared.component2()
                            val uploadResponse = com.belsavia.smasapp.network.AdminApiClient.getAdminApiService()
                                .uploadEducatorClassMaterialFile(
                                    material.material_id,
                                    prepared.component1()
                                )
                            val uploadBody = uploadResponse.body()
                            if (!uploadResponse.isSuccessful || uploadBody == null || !uploadBody.success) {
                                throw IllegalStateException(
                                    uploadBody?.message?.takeUnless {
                                        it.isBlank()
                                    } ?: "Could not upload ${localAttachment.name} (${uploadResponse.code()}).")
                            }
                        }
                    }
                    // This is reached only after the save and any upload succeeded; the editor is
                    // closed and its seed cleared before the list is reloaded.
                    uploadStatusText.value = "Refreshing materials..."
                    showEditor.value = false
                    editorSeed.value = null
                    refreshEducatorClassMaterials(onGetCachedEducatorClassMaterials, ownerAdminUsername, classInfo, onReplaceEducatorClassMaterials, isPullRefreshing, isLoading, errorMessage, materials, false)
                }
        } catch (error: Exception) {
            // This handles the upload failures thrown above as well as exceptions from the network
            // calls, and falls back to a generic message when none is given.
            errorMessage.value = error.message?.takeUnless { it.isBlank() } ?: "Could not save material."
        } finally {
                // This runs on success, failure or cancellation, so the status text and saving
                // flag are reset each time.
                file?.delete()
                uploadStatusText.value = null
                isSaving.value = false
        }
    }
}
