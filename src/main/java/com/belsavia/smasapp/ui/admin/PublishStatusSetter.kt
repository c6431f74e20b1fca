/*
 * Writes each reported publish status string into shared state, overwriting the previous value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class PublishStatusSetter(
    private val publishStatus: MutableState<String>
) : (String) -> Unit {
    override fun invoke(status: String) {
        publishStatus.value = status
    }
}
