/*
 * Sets the shared filter selection back to the value 'pins'.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ResetFilterToPins(
    private val selectedFilter: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedFilter.value = "pins"
    }
}
