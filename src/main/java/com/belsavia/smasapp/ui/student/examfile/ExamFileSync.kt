/*
 * Runs pendingAttemptSync for a user on the IO dispatcher, so a main-thread caller can await it
 * without blocking.
 */
package com.belsavia.smasapp.ui.student.examfile

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends this user's submitted exam-file results that are not recorded yet. */
object ExamFileSync {
    suspend fun sendPending(context: Context, username: String) =
        withContext(Dispatchers.IO) { pendingAttemptSync(username, context) }
}
