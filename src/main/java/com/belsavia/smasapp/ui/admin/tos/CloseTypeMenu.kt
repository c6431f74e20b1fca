package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Closes the type filter menu. */
@Composable
private fun CloseTypeMenu(typeMenu: MutableState<Boolean>) = {
    typeMenu.value = false
}
