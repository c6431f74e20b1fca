package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

/**
 * Select [option] as the current filter.
 */
private fun SelectFilterAction(
    option: String,
    filter: MutableState<String>,
): () -> Unit = { filter.value = option }
