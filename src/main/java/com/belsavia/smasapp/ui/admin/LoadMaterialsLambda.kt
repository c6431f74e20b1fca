/*
 * Zero-argument callback that starts a new coroutine in the given scope each time it is invoked,
 * so repeated calls can overlap. It does no loading itself. It forwards all its captured values to
 * LoadMaterialsCoroutine, with null as the final argument: the upload target, the class, the owner
 * admin username, the cached-read and replace callbacks, and the error, pull-refresh, loading and
 * materials states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import app.dto.UploadTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class LoadMaterialsLambda(
    private val material: UploadTarget,
    private val coroutineScope: CoroutineScope,
    private val errorMessage: MutableState<String?>,
    private val onGetCachedEducatorClassMaterials: Function3<*, *, *, *>,
    private val ownerAdminUsername: String?,
    private val classInfo: ClassInfo,
    private val onReplaceEducatorClassMaterials: Function4<*, *, *, *, *>,
    private val isPullRefreshing: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val materials: MutableState<List<UploadTarget>>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        coroutineScope.launch(
            block = LoadMaterialsCoroutine(
                material,
                errorMessage,
                onGetCachedEducatorClassMaterials,
                ownerAdminUsername,
                classInfo,
                onReplaceEducatorClassMaterials,
                isPullRefreshing,
                isLoading,
                materials,
                null
            )
        )
    }
}
