/*
 * Turns a save of class material into a background job. The handler receives the upload request,
 * an optional attachment and the HTML content, then launches SaveMaterialJob on the given
 * coroutine scope. Every UI state holder is passed through so the job can update them: the saving
 * flag, status and error text, editor visibility and seed, loading and refresh flags, and the
 * material list. The optional cache-read and replace callbacks for the owner's materials are
 * passed through as well.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import dto.UploadRequest
import dto.UploadTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class MaterialsSaveHandler(
    private val editorSeed: MutableState<UploadTarget?>,
    private val coroutineScope: CoroutineScope,
    private val classInfo: ClassInfo,
    private val context: Context,
    private val isSaving: MutableState<Boolean>,
    private val uploadStatusText: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val showEditor: MutableState<Boolean>,
    private val onGetCachedEducatorClassMaterials: Function3<Any?, Any?, Any?, Any?>?,
    private val ownerAdminUsername: String,
    private val onReplaceEducatorClassMaterials: Function4<Any?, Any?, Any?, Any?, Any?>?,
    private val isPullRefreshing: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val materials: MutableState<List<UploadTarget>>,
) : (UploadRequest, PendingTaskAttachment?, String) -> Unit {
    override fun invoke(request: UploadRequest, file: PendingTaskAttachment?, htmlContent: String) {
        // Reads the seed before launching, so the job uses the target being edited at click time
        // even if the seed state changes before the coroutine runs.
        val currentEditorSeed = editorSeed.value
        coroutineScope.launch {
            SaveMaterialJob(
                htmlContent = htmlContent,
                file = file,
                currentEditorSeed = currentEditorSeed,
                classInfo = classInfo,
                request = request,
                context = context,
                isSaving = isSaving,
                uploadStatusText = uploadStatusText,
                errorMessage = errorMessage,
                showEditor = showEditor,
                editorSeed = editorSeed,
                onGetCachedEducatorClassMaterials = onGetCachedEducatorClassMaterials,
                ownerAdminUsername = ownerAdminUsername,
                onReplaceEducatorClassMaterials = onReplaceEducatorClassMaterials,
                isPullRefreshing = isPullRefreshing,
                isLoading = isLoading,
                materials = materials,
            )
        }
    }
}
