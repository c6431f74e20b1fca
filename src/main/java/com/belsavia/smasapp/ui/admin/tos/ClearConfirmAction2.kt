/*
 * Builds a callback that dismisses a pending confirmation by setting its state back to null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal fun <T> clearConfirmAction(confirm: MutableState<T?>): () -> Unit = {
    confirm.value = null
}
