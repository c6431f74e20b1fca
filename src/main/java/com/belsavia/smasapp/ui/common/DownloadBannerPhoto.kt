/*
 * Downloads a banner image for an owner into that owner's cache file and returns whether it was
 * stored. It tries the requested URL first, then each URL from bannerUrls(shuffle) in turn. The
 * first download that succeeds is moved into place and ends the search.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import java.io.File

suspend fun downloadBannerPhoto(
    context: Context,
    owner: String,
    url: String,
    shuffle: Int
): Boolean {
    // The parent folders are created first, because both the temporary file and the final file
    // live there.
    val target = RandomBannerCache.getBannerFile(context, owner).apply {
        parentFile?.mkdirs()
    }
    // Downloads go to a sibling file first, so a banner named banner.jpg is written as
    // banner.jpg.part, and a partial download never replaces the cached image.
    val temp = File(target.parentFile, "${target.name}.part")

    if (RandomBannerCache.downloadBanner(url, temp)) {
        return runCatching {
            // If the rename fails, the file is copied instead and the temporary copy is removed.
            if (!temp.renameTo(target)) {
                AvatarFiles.copyFile(temp, target)
                temp.delete()
            }
            // The preference write is asynchronous; success here reflects only that no step above
            // threw an exception.
            context.getSharedPreferences(
                "random_banner_photo",
                Context.MODE_PRIVATE
            ).edit()
                .putString(RandomBannerCache.ownerHash(owner), url)
                .apply()
        }.isSuccess
    }

    bannerUrls(shuffle).forEach { fallbackUrl ->
        if (RandomBannerCache.downloadBanner(fallbackUrl, temp)) {
            return runCatching {
                if (!temp.renameTo(target)) {
                    AvatarFiles.copyFile(temp, target)
                    temp.delete()
                }
                // The requested URL is recorded even when a fallback source was downloaded.
                context.getSharedPreferences(
                    "random_banner_photo",
                    Context.MODE_PRIVATE
                ).edit()
                    .putString(RandomBannerCache.ownerHash(owner), url)
                    .apply()
            }.isSuccess
        }
    }

    // All sources failed, so the leftover partial file is removed.
    temp.delete()
    return false
}
