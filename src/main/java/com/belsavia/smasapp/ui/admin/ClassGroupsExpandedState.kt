/*
 * Supplies a new Compose boolean state, starting false, each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ClassGroupsExpandedState : Function0<MutableState<Boolean>> {
    override fun invoke() = mutableStateOf(false)
}
