package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Bumps [reloadTick] so that anything keyed on it reloads. */
fun ReloadTickIncrementAction(reloadTick: MutableState<Int>): () -> Unit = {
    reloadTick.value = reloadTick.value + 1
}
