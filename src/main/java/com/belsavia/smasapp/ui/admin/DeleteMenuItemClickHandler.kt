/*
 * Closes the menu and then raises the delete-confirmation flag when delete is chosen.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun DeleteMenuItemClickHandler(
    menuExpanded: MutableState<Boolean>,
    showDeleteConfirm: MutableState<Boolean>
) {
    menuExpanded.value = false
    showDeleteConfirm.value = true
}
