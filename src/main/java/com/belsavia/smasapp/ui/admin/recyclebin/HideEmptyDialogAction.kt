/*
 * Builds a handler that sets showEmptyDialog to false.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.runtime.MutableState

private fun HideEmptyDialogAction(
    showEmptyDialog: MutableState<Boolean>,
): () -> Unit = { showEmptyDialog.value = false }
