/*
 * Starts a materials reload by launching UpdateMaterialCoroutine in the given scope, passing
 * through every shared state and both cache callbacks. invoke returns at once without waiting for
 * the load. Each call starts a separate coroutine, and its lifetime follows coroutineScope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import dto.UploadTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadMaterialsAction(
    private val material: UploadTarget,
    private val coroutineScope: CoroutineScope,
    private val errorMessage: MutableState<Unit?>,
    private val onGetCachedEducatorClassMaterials: (Any?, Any?, Any?) -> Any?,
    private val ownerAdminUsername: String,
    private val classInfo: ClassInfo,
    private val onReplaceEducatorClassMaterials: (Any?, Any?, Any?, Any?) -> Any?,
    private val isPullRefreshing: MutableState<Boolean?>,
    private val isLoading: MutableState<Boolean?>,
    private val materials: MutableState<Unit?>
) : () -> Unit {
    override fun invoke() {
        // The scope itself is not handed to the block, and the returned Job is not kept.
        coroutineScope.launch(
            block = UpdateMaterialCoroutine(
                material,
                errorMessage,
                onGetCachedEducatorClassMaterials,
                ownerAdminUsername,
                classInfo,
                onReplaceEducatorClassMaterials,
                isPullRefreshing,
                isLoading,
                materials
            )
        )
    }
}
