/*
 * Callback that records the chosen material type and drops any pending attachment when the type is
 * HTML.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class MaterialTypeChangeHandler(private val materialType: MutableState<String>, private val pendingAttachment: MutableState<Uri?>) : (String) -> Unit {
    override fun invoke(type: String) {
        materialType.value = type
        // The match ignores case, so "html" also clears the attachment.
        if (type.equals("HTML", ignoreCase = true)) {
            pendingAttachment.value = null
        }
    }
}
