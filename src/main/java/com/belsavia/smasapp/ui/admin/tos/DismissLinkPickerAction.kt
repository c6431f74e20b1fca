/*
 * Returns a callback that hides the link picker each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

fun DismissLinkPickerAction(
    showLinkPicker: MutableState<Boolean>,
): () -> Unit = {
    showLinkPicker.value = false
}
