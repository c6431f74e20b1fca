/*
 * Composable button content for confirming a delete: it shows a "Delete file" label and uses
 * DeleteConfirmAction as the click handler.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import dto.ToolTarget
import kotlinx.coroutines.CoroutineScope

class DeleteConfirmContent(
	private val scope: CoroutineScope, private val confirmDelete: MutableState<Boolean>,
	private val target: ToolTarget, private val role: String, private val toolId: Int,
	private val notice: MutableState<String?>, private val refresh: MutableIntState,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// The action gets the same scope, confirm flag, target, role, tool id, notice and refresh
		// holders, so these must be the live states the screen observes.
		N.j2_2.q(onClick = DeleteConfirmAction(scope, confirmDelete, target, role, toolId, notice, refresh)) { Text("Delete file") }
	}
}
