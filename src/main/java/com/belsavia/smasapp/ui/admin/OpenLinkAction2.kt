/*
 * Handles a tap on annotated message text. If a "URL" string annotation covers the tapped offset,
 * it opens the first such annotation's value with an ACTION_VIEW intent.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

private class OpenLinkAction2(
    private val annotatedMessage: AnnotatedString,
    private val context: Context
) : (Int) -> Unit {
    /**
     * [offset] is the character offset that was tapped; only a "URL" annotation covering exactly that
     * offset counts.
     */
    override fun invoke(offset: Int) {
        val annotationsList = annotatedMessage.getStringAnnotations("URL", offset, offset)

        val strAnnotation = annotationsList.firstOrNull()
        if (strAnnotation != null) {
            val annotationValue = strAnnotation.item
            if (annotationValue != null) {
                // runCatching swallows any failure, such as no installed app being able to handle
                // the URI, so a bad link does nothing instead of crashing.
                runCatching {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(annotationValue))
                    // NEW_TASK is needed when the given Context is not an Activity, because
                    // Android refuses to start an activity from a non-Activity context without it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        }
    }
}
