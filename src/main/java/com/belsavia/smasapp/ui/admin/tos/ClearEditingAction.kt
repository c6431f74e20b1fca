/*
 * Builds a callback that clears the editing state by setting it to null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun <T> ClearEditingAction(editing: MutableState<T?>): () -> Unit = { editing.value = null }
