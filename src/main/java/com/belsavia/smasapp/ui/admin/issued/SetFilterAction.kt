/*
 * Builds a callback that sets the shared filter state to the given type.
 */
package com.belsavia.smasapp.ui.admin.issued

private fun SetFilterAction(
    type: String,
    filter: androidx.compose.runtime.MutableState<String>,
): () -> Unit =
    {
        filter.value = type
    }
