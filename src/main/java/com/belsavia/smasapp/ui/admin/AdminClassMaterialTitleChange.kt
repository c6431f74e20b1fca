/*
 * Copies each edit of the title field into the shared title state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class AdminClassMaterialTitleChange(private val title: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        title.value = value
    }
}
