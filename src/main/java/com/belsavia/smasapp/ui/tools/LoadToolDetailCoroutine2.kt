/*
 * A coroutine body that calls fetchIntoState with the stored role, toolId and detail state, inside
 * whichever scope launches it.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSummary

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class LoadToolDetailCoroutine2(private val role: String, private val toolId: Int, private val detailDelegate: MutableState<ToolSummary?>) : suspend CoroutineScope.() -> Unit { override suspend fun CoroutineScope.invoke() { fetchIntoState(role, toolId, detailDelegate) } }
