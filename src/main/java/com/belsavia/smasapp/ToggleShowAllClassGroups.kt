/*
 * Builds a callback that flips whether all class groups are shown.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

fun onToggleShowAllClassGroups(showAllClassGroups: MutableState<Boolean>): () -> Unit = {
    showAllClassGroups.value = !showAllClassGroups.value
}
