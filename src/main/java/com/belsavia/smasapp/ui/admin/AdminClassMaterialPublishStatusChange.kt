/*
 * Writes the chosen publish status string into the form state without checking it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class AdminClassMaterialPublishStatusChange(private val publishStatus: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        publishStatus.value = value
    }
}
