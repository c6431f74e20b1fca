package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/** Moves the previewed TOS id over to the wizard and clears the preview. */
fun TransferTosIdAction(
    previewTosId: MutableState<Int?>,
    wizardTosId: MutableState<Int?>,
): () -> Unit = {
    (previewTosId.value!!).also { previewTosId.value = null }.also { wizardTosId.value = it }
}
