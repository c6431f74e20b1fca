/*
 * Each call creates a new Compose state of AdminSection whose starting value is the Overview
 * section.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SelectedSectionState : () -> MutableState<AdminSection> {
    override fun invoke(): MutableState<AdminSection> = mutableStateOf(AdminSection.Overview)
}
