package com.belsavia.smasapp.ui.admin.offline

import kotlinx.coroutines.sync.Semaphore
import android.content.Context
import app.dto.AdminStudentItem

// Downloads the student's avatar while holding the gate,
// so no other operation guarded by it overlaps.
class StudentExamUploader(
    private val gate: Semaphore,
    private val context: Context,
    private val student: AdminStudentItem
) {
    /**
     * Acquire happens outside try so release runs only when held; download errors come back as a
     * failed Result.
     */
    suspend fun upload(): Result<Any?>? {
        gate.acquire()
        try {
            return runCatching {
                com.belsavia.smasapp.ui.common.AvatarCache.downloadAvatar(
                    context = context,
                    username = student.username,
                    avatarUrl = student.avatar_url
                )
            }
        } finally {
            // Always released, even when the download throws.
            gate.release()
        }
    }
}
