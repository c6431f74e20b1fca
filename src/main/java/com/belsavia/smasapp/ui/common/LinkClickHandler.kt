/*
 * Handles taps on linked text. It maps the tap position through the latest text layout to a
 * character offset, looks up a "URL" string annotation at that offset and opens it with an
 * ACTION_VIEW intent.
 */
package com.belsavia.smasapp.ui.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class LinkClickHandler(
    private val annotated: AnnotatedString,
    private val layout: MutableState<TextLayoutResult?>,
    private val context: Context,
) : (Offset) -> Unit {

    override fun invoke(p: Offset) {
        // Taps that arrive before any layout has been stored are ignored.
        val l = layout.value ?: return
        val off = l.getOffsetForPosition(p)
        // Only a URL annotation covering the tapped character is followed.
        val url = annotated
            .getStringAnnotations("URL", off, off)
            .firstOrNull() ?: return
        // NEW_TASK lets startActivity work when the context is not an Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.item))
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no app can handle the link, a short toast is shown instead of the exception escaping.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "No browser app found to open this link.",
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
