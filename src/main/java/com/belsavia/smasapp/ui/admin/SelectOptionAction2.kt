/*
 * Builds a handler that reports the chosen option and then collapses the menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun SelectOptionAction2(onSelect: (String) -> Unit, option: String, expanded: MutableState<Boolean>): () -> Unit = {
    onSelect(option)
    expanded.value = false
}
