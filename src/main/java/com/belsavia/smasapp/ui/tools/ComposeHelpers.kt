/*
 * Holds the tools screens' shared red, a single Gson instance and the clipboard helpers. formGson
 * and appGson return the same instance, and copyToClipboard only forwards to copyText.
 */
package com.belsavia.smasapp.ui.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.graphics.Color
import com.google.gson.Gson

// Shared helpers of the tools screens, written from their callers (CloseIcon, DeleteResponseButtonContent,
// OpenLinkAction, AnswerContent ...), with only the members they use.

/** Red of destructive labels in the forms screens (the app's other destructive red, as ReportRed). */
val formRed = Color(0xFFC62828)

/** Gson used to read form answers (file entries) back. */
val formGson = Gson()

/** Copies [text] to the clipboard under [label]. */
fun copyText(context: Context, label: String, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Replaces whatever clip was there. The label becomes the clip's description and is not part
    // of the pasted text.
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/** Copies [text] to the clipboard under [label] (the receiver form ImportDataAction uses). */
fun Context.copyToClipboard(label: String, text: String) = copyText(this, label, text)

/** Gson for the cached tool lists (LoadToolListCoroutine). */
fun appGson(): Gson = formGson
