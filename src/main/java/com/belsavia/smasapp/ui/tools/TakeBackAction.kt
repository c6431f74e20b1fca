/*
 * Passes runAction the shared busy, notice and refresh state, the onChanged callback and a success
 * message, with a block asking apiFor(role) to perform "withdraw" on toolId.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class TakeBackAction(private val role: String, private val toolId: Int, private val scope: CoroutineScope, private val busy: MutableState<Boolean>, private val onChanged: () -> Unit, private val notice: MutableState<String?>, private val refresh: MutableIntState) : () -> Unit {
    override fun invoke() {
        runAction(scope, busy, onChanged, notice, refresh, "Taken back. It's a draft again.") { apiFor(role).performToolAction(role, toolId, "withdraw") }
    }
}
