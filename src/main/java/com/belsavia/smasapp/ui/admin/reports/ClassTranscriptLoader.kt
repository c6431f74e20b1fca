/*
 * Loads the attendance tally for a class id, turning any thrown failure or missing body into null.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.ClassAttendanceTallyResponse
import com.belsavia.smasapp.network.AdminApiClient

internal class ClassTranscriptLoader {

    suspend operator fun invoke(classId: String): ClassAttendanceTallyResponse? {
        return runCatching { AdminApiClient.getAdminApiService().getAttendanceTally(classId).body() }.getOrNull()
    }
}
