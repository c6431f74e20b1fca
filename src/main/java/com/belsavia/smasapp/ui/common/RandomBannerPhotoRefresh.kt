package com.belsavia.smasapp.ui.common

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Redownloads the random banner photo for [owner] only when the URL stored with the cached
 * file differs from [url] or the cached file is missing.
 */
internal suspend fun randomBannerPhotoRefresh(
    context: Context, owner: String, url: String, shuffle: Int, version: MutableState<Int>,
) {
    // The stored URL is keyed by the owner hash, so each owner keeps its own last-downloaded URL.
    val prefs = context.getSharedPreferences("random_banner_photo", Context.MODE_PRIVATE)
    // Both checks must pass: a matching URL with a deleted file still triggers a redownload.
    val unchanged = prefs.getString(RandomBannerCache.ownerHash(owner), null) == url &&
        RandomBannerCache.getCachedBannerFile(context, owner) != null
    if (unchanged) return
    // The application context goes to the IO work so the download does not hold the caller's
    // context.
    val app = context.applicationContext
    // The version only moves when the download reports success, so a failed fetch keeps the old
    // image.
    if (withContext(Dispatchers.IO) { RandomBannerCache.DownloadBannerPhoto(app, owner, url, shuffle) }) {
        version.value = version.value + 1   // bump the version so the composable repaints
    }
}
