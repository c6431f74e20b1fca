package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the page state, starting on the hub. */
private object HubPageState : () -> MutableState<StudentSettingsPage> {
    /**
     * Each call makes a new state starting at HUB, so state kept from one call is not shared by
     * another.
     */
    override fun invoke(): MutableState<StudentSettingsPage> = mutableStateOf(StudentSettingsPage.HUB)
}
