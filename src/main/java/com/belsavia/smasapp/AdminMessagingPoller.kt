/*
 * Refreshes the admin messaging class list at most twice. It does nothing when no admin session is
 * set, and it tries once more after a 1.5-second pause if the first refresh does not report
 * success.
 */
package com.belsavia.smasapp

import app.dto.AdminMobileSession
import app.dto.StudentClassSummary
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

internal suspend fun pollAdminMessagingClasses(
        adminSession: MutableState<AdminMobileSession?>,
        activity: MainActivity,
        forceAdminSessionExpiredLogout: (String?) -> Unit,
        adminMessagingClasses: MutableState<List<StudentClassSummary>>
) {
        if (adminSession.value == null) {
            return
        }
        // A true result from the refresh ends the poll here. The result of the second attempt is
        // never checked.
        if (refreshAdminMessagingClasses(activity, forceAdminSessionExpiredLogout, adminMessagingClasses)) {
            return
        }
        // Retry once after a short pause
        delay(1500L)
        refreshAdminMessagingClasses(activity, forceAdminSessionExpiredLogout, adminMessagingClasses)

    }
