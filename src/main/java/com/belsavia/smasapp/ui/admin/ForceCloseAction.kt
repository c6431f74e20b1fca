package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Clears the force flag and opens the close confirmation. */
internal fun ForceCloseAction(
    force: MutableState<Boolean>,
    confirmClose: MutableState<Boolean>
): () -> Unit = {
    force.value = false
    confirmClose.value = true
}
