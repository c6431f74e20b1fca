package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * Turns showImport off and showCorrections on in one call, so callers don't set the two flags
 * separately.
 */
fun ShowCorrectionsAction(
    showImport: MutableState<Boolean>,
    showCorrections: MutableState<Boolean>
) {
    showImport.value = false
    showCorrections.value = true
}
