/*
 * Acts as a suspend pointer-input handler that builds a PullRefreshCoroutine3 and passes it to g
 * on the given pointer scope. It holds no logic of its own. It only forwards the state it was
 * built with: the pull offset, the loading and refreshing flags, the error message, the materials
 * list, and the get and replace callbacks for cached materials, which take three string keys.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import v.g

class PullRefreshCoroutine4(
    private val canPullRefresh: () -> Boolean,
    private val coroutineScope: CoroutineScope,
    private val pullOffset: MutableFloatState,
    private val isLoading: MutableState<Boolean>,
    private val isPullRefreshing: MutableState<Boolean>,
    private val onGetCachedEducatorClassMaterials: (String, String, String) -> List<EducatorReferenceMaterialContent>?,
    private val ownerAdminUsername: String,
    private val classInfo: StudentClassSummary,
    private val onReplaceEducatorClassMaterials: (String, String, String, List<EducatorReferenceMaterialContent>) -> Unit,
    private val errorMessage: MutableState<String?>,
    private val materials: MutableState<List<EducatorReferenceMaterialContent>?>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerInputScope) {
        // Each invocation builds a fresh PullRefreshCoroutine3 from the same captured objects, so
        // any writes it makes land in the caller's own states.
        pointerScope.g(
            PullRefreshCoroutine3(
                canPullRefresh,
                coroutineScope,
                pullOffset,
                isLoading,
                isPullRefreshing,
                onGetCachedEducatorClassMaterials,
                ownerAdminUsername,
                classInfo,
                onReplaceEducatorClassMaterials,
                errorMessage,
                materials,
            ),
        )
    }
}
