/*
 * Wraps ClassMaterialsContent as a parameterless composable, holding the class, the pull-refresh
 * check, the admin username and the two cached-materials callbacks from construction and passing
 * them on unchanged each time it composes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda
import app.dto.ClassInfo

internal class ClassMaterialsScreen(
    private val classInfo: ClassInfo,
    private val canPullRefresh: () -> Boolean,
    private val ownerAdminUsername: String,
    private val onGetCachedEducatorClassMaterials: (String, Int, String) -> Any?,
    private val onReplaceEducatorClassMaterials: (String, Int, String, Any?) -> Unit,
) : Lambda<Unit>(2), @Composable () -> Unit {
    /**
     * Uses only the values captured at construction, so showing another class or different
     * callbacks needs a new instance.
     */
    @Composable override fun invoke() {
        ClassMaterialsContent(
            classInfo = classInfo,
            canPullRefresh = canPullRefresh,
            ownerAdminUsername = ownerAdminUsername,
            onGetCachedEducatorClassMaterials = onGetCachedEducatorClassMaterials,
            onReplaceEducatorClassMaterials = onReplaceEducatorClassMaterials,
        )
    }
}
