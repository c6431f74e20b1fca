/*
 * Returns a callback that switches the mode state to groups.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun SelectGroupsModeAction(mode: MutableState<String>): () -> Unit = {
    mode.value = "groups"
}
