/*
 * Builds a callback that resets the deleting id state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun clearDeletingIdAction(deletingId: MutableState<String?>): () -> Unit = {
    deletingId.value = null
}
