package com.belsavia.smasapp.ui.common

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the avatar on the IO dispatcher when a username is set and the avatar still needs downloading. */
internal suspend fun fetchAvatarIfNeeded(username: String, avatarUrl: String, context: Context) {
    // A blank username or an avatar that needs no download skips the IO switch entirely.
    if (username.isBlank() || !needsAvatarDownload(avatarUrl)) return
    withContext(Dispatchers.IO) {
        loadAvatarSuspend(context, username, avatarUrl)
    }
}
