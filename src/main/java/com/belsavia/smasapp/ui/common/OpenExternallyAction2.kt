/*
 * Opens the attachment URL in whichever app handles a view intent, starting it as a new task.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenExternallyAction2(
    private val attachmentUrl: String,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val imageUrl = attachmentUrl
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(imageUrl)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // If no app can handle the URL, the thrown error is swallowed.
        runCatching { context.startActivity(intent) }
    }
}
