/*
 * Opens the class picker by setting its expanded flag true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun OpenClassPickerHandler(classPickerExpanded: MutableState<Boolean>) {
    classPickerExpanded.value = true
}
