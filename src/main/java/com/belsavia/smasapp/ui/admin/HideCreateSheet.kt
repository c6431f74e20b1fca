/*
 * Builds a handler that sets the create-sheet visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private fun HideCreateSheet(showCreateSheet: MutableState<Boolean>): () -> Unit =
    {
        showCreateSheet.value = false
    }
