/*
 * Maps a class tasks response to its success flag, for use wherever a Boolean function is
 * expected.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminClassTasksResponse
import kotlin.jvm.internal.Lambda

// Extracts the isSuccess flag from a response.
object QueueItemValueSelector : Lambda<Boolean>(1), (AdminClassTasksResponse) -> Boolean {
    override fun invoke(studentAnswerUploadResponse: AdminClassTasksResponse): Boolean {
        return studentAnswerUploadResponse.success
    }
}
