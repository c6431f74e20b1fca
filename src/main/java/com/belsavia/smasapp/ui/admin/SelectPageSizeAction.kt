/*
 * Builds a handler that stores the chosen page size option and closes the page size menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun SelectPageSizeAction(option: String, pageSize: MutableState<String>, pageSizeMenuExpanded: MutableState<Boolean>): () -> Unit = {
    pageSize.value = option
    pageSizeMenuExpanded.value = false
}
