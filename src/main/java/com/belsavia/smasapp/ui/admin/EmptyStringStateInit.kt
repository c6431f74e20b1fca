package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a state holding an empty string
 */
internal object EmptyStringStateInit : () -> MutableState<String> {
    /**
     * Each call makes a new state, so holders don't share text.
     */
    override fun invoke(): MutableState<String> =
        mutableStateOf("")
}
