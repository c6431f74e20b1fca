/*
 * Looks up a "URL" string annotation at a tapped character offset and opens it with an ACTION_VIEW
 * intent; offsets with no such annotation do nothing.
 */
package com.belsavia.smasapp

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

internal class OpenLinkClickHandler(
    private val annotatedMessage: AnnotatedString,
    private val context: Context,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        annotatedMessage
            .getStringAnnotations(tag = "URL", start = offset, end = offset)
            .firstOrNull()
            ?.item
            ?.let { url ->
                runCatching {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        // Needed because the context may not be an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
    }
}
