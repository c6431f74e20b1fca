/*
 * Writes each edit of the description field straight into the shared form state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class AdminClassMaterialDescriptionChange(private val description: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        description.value = value
    }
}
