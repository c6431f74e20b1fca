/*
 * Builds a handler that sets the given expanded state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private fun CollapseMenu(expanded: MutableState<Boolean>): () -> Unit = { expanded.value = false }
