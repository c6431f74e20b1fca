package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

// Closes the innermost open screen first; falls back to onBack when none is open
private fun BackPressHandler(
    wizardTosId: MutableState<Int?>,
    previewTosId: MutableState<Int?>,
    complianceTosId: MutableState<Int?>,
    detailTosId: MutableState<Int?>,
    onBack: () -> Unit
): () -> Unit = { ->
    when {
        // Checked in this order, so the compliance screen closes before preview, wizard and
        // detail.
        complianceTosId.value != null -> complianceTosId.value = null
        previewTosId.value != null -> previewTosId.value = null
        wizardTosId.value != null -> wizardTosId.value = null
        detailTosId.value != null -> detailTosId.value = null
        else -> onBack()
    }
}
