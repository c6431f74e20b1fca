/*
 * Builds a callback that clears a nullable reopen target of any type.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun <T> clearReopenTargetAction(reopenTarget: MutableState<T?>): () -> Unit = {
    reopenTarget.value = null
}
