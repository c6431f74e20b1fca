package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Dismisses the season-menu popup. */
private fun Item(showSeasonMenu: MutableState<Boolean>): () -> Unit = { showSeasonMenu.value = false }
