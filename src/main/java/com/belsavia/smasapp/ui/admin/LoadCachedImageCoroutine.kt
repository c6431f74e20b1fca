package com.belsavia.smasapp.ui.admin

import android.content.Context
import com.belsavia.smasapp.ui.common.AvatarCache

/**
 * Coroutine that loads the cached image for the given key and URL
 */
internal suspend fun LoadCachedImageCoroutine(
    context: Context,
    cacheKey: String,
    imageUrl: String,
) = AvatarCache.downloadAvatar(
    context = context,
    username = cacheKey,
    avatarUrl = imageUrl,
)
