package com.belsavia.smasapp

import androidx.compose.runtime.saveable.Saver
import app.dto.AdminSession

/**
 * A [Saver] that stores an admin session as a JSON string; a null session is
 * saved as an empty string.
 */
fun ScreenStateSaver(activity: MainActivity): Saver<AdminSession?, String> = Saver(
    save = { session ->
        if (session == null) ""
        else activity.gson.toJson(session)
    },
    restore = Saver@{ saved ->
        if (saved.isEmpty()) return@Saver null
        // Broken or stale JSON restores as no session rather than crashing the restore.
        try {
            activity.gson.fromJson(saved, AdminSession::class.java)
        } catch (e: Exception) {
            // Any parse failure is treated the same as an empty saved string.
            null
        }
    }
)
