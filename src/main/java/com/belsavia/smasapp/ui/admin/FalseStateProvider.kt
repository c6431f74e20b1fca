/*
 * Creates a fresh Compose state holding false, for use as a flag's starting value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private fun FalseStateProvider(): MutableState<Boolean> {
    return mutableStateOf(false)
}
