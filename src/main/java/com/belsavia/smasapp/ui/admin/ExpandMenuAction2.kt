/*
 * Builds a handler that opens a menu by setting its expanded state to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun ExpandMenuAction2(expanded: MutableState<Boolean>): () -> Unit = { expanded.value = true }
