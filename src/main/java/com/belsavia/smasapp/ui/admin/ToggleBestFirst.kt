/*
 * Click handler that flips the bestFirst flag, so each click reverses it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ToggleBestFirst(private val bestFirst: MutableState<Boolean>) : () -> Unit { override fun invoke() { bestFirst.value = !bestFirst.value } }
