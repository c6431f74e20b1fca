/*
 * Returns an action that sets the given nullable state back to null.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

private fun <T> clear(folder: MutableState<T?>): () -> Unit = { folder.value = null }
