/*
 * Selection callback that sets the shared publish filter to the one option it was built with.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class PublishFilterSetter(
    private val option: String,
    private val publishFilter: MutableState<String>
) : (() -> Unit) {
    override fun invoke(
        
    ) {
        publishFilter.value = option
    }
}
