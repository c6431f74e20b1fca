/*
 * Returns a click callback that opens the menu by setting its flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun ExpandMenuAction(menuExpanded: MutableState<Boolean>): () -> Unit = { menuExpanded.value = true }
