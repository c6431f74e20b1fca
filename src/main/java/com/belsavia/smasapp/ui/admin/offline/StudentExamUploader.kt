package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import app.dto.AdminStudentItem

// Downloads the student's avatar while holding the gate,
// so no other operation guarded by it overlaps.
class StudentExamUploader(
    private val gate: W6.f_2,
    private val context: Context,
    private val student: AdminStudentItem
) {
    /**
     * Acquire happens outside try so release runs only when held; download errors come back as a
     * failed Result.
     */
    suspend fun upload(): Result<Any?>? {
        val managedGate = gate as W6.i_2
        managedGate.a()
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
            managedGate.c()
        }
    }
}
