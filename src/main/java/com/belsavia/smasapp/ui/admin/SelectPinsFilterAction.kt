/*
 * Sets the selected filter to the fixed value pins.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun selectPinsFilter(selectedFilter: MutableState<String>) {
    selectedFilter.value = "pins"
}
