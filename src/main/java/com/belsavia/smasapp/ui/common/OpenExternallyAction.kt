/*
 * Wraps opening an attachment URL in an external app as a callback.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the attachment URL in an external viewer. */
private class OpenExternallyAction(
    private val attachmentUrl: String,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // NEW_TASK is required when the context is not an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(attachmentUrl)).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        // Any launch failure, such as no app handling the URL, is silently swallowed.
        runCatching { context.startActivity(intent) }
    }
}
