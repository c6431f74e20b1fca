/*
 * Wraps avatar-cache warm-up as a suspending function on a coroutine scope, returning whatever
 * string or null warmStudentAvatarCache gives for the stored key and URL.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context

import com.belsavia.smasapp.ui.common.warmStudentAvatarCache

import kotlinx.coroutines.CoroutineScope

private class AvatarCacheWarmup(
    private val context: Context,
    private val cacheKey: String,
    private val imageUrl: String?,
) : suspend CoroutineScope.() -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = warmStudentAvatarCache(
        context = context,
        cacheKey = cacheKey,
        imageUrl = imageUrl,
    )
}
