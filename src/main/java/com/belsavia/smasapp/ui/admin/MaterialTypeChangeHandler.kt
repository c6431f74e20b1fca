package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * Updates the material type and, when it becomes HTML, drops any pending attachment.
 */
internal class MaterialTypeChangeHandler(private val materialType: MutableState<String>, private val pendingAttachment: MutableState<Uri?>) : (String) -> Unit {
    override fun invoke(p1: String) {
        val saveTag = AdminColors.SAVE_TAG
        materialType.value = p1
        // The comparison ignores case, so "html" or "Html" also clear the attachment; other types
        // keep it.
        if (p1.equals("HTML", ignoreCase = true)) {
            pendingAttachment.value = null
        }
    }
}
