/*
 * Click callback that closes the semester on the given scope. It raises the closing flag, awaits
 * closeSemester with the current force choice, then clears the flag and the confirm prompt, stores
 * the outcome and bumps a refresh counter.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CloseConfirmHandler(
    private val scope: CoroutineScope,
    private val closing: MutableState<Boolean>,
    private val context: Context,
    private val force: MutableState<Boolean>,
    private val confirmClose: MutableState<Boolean>,
    private val result: MutableState<Any?>,
    private val refresh: MutableIntState
) : () -> Unit {
        override fun invoke() {
            // Set before launching so the busy state shows at once, before the coroutine gets to
            // run.
            closing.value = true
            scope.launch {
                val outcome = closeSemester(context, force.value)
                closing.value = false
                confirmClose.value = false
                result.value = outcome
                // Each close changes the counter, for example from 3 to 4, so anything keyed on it
                // reloads.
                refresh.intValue += 1
            }
        }
    }
