/*
 * Callback that writes the menu's expanded state into a nullable shared flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class StudentMenuToggleHandler(
    private val studentMenu: MutableState<Boolean?>,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        studentMenu.value = expanded
    }
}
