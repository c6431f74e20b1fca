/*
 * Shows the details sheet by setting its visibility flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun OpenDetailsSheetHandler(showDetailsSheet: MutableState<Boolean>) {
    showDetailsSheet.value = true
}
