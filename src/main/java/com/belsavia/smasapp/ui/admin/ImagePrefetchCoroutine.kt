/*
 * Loads an image into the local cache on the IO dispatcher. The load is skipped when AvatarCache
 * reports that no download is needed for that URL.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import com.belsavia.smasapp.ui.common.AvatarCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun prefetchImage(imageUrl: String, context: Context, cacheKey: String) {
    if (AvatarCache.needsAvatarDownload(imageUrl)) {
        withContext(Dispatchers.IO) {
            loadCachedImage(context = context, url = imageUrl, key = cacheKey)
        }
    }
}
