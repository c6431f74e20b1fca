/*
 * Clears the chosen attachment by nulling both its URI and its display name state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import android.net.Uri
import kotlin.jvm.internal.Lambda

internal class ClearAttachmentAction2(
    private val selectedAttachmentUri: MutableState<Uri?>,
    private val selectedAttachmentName: MutableState<String?>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Both are reset together, so no name remains shown without a URI.
        selectedAttachmentUri.value = null
        selectedAttachmentName.value = null
    }
}
