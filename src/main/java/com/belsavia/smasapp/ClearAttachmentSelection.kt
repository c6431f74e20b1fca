/*
 * Clears the chosen attachment when called as a no-argument callback, setting both the URI and
 * display-name states to null together.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ClearAttachmentSelection(
    private val selectedAttachmentUri: MutableState<String?>,
    private val selectedAttachmentName: MutableState<String?>,
) : Lambda<Unit>(0),
    Function0<Unit> {
    public override fun invoke() {
        selectedAttachmentUri.value = null
        selectedAttachmentName.value = null
    }
}
