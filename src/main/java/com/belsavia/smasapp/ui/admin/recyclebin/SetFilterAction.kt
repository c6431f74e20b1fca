/*
 * Builds a handler that makes option the current filter value.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.runtime.MutableState

private fun SetFilterAction(
    filter: MutableState<RecycleBinFilter>,
    option: RecycleBinFilter,
): () -> Unit = { filter.value = option }
