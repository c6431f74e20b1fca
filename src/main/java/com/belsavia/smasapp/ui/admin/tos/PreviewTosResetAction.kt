package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * Closes the TOS preview by clearing the previewed TOS id.
 */
internal fun previewTosResetAction(previewTosId: MutableState<Int?>): () -> Unit = {
    previewTosId.value = null
}
