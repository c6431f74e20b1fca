/*
 * Composable content object that holds one tool document with its role, tool id, the earlier
 * response (which may be null), link, accepting and preview flags and onAnswered callback, and
 * renders RenderForm with them unchanged.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolDoc
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ToolDocContent(
    private val role: String,
    private val toolId: Int,
    private val doc: ToolDoc,
    private val myResponse: JsonNode?,
    private val link: String,
    private val accepting: Boolean,
    private val preview: Boolean,
    private val onAnswered: () -> Unit,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        RenderForm(
            role = role,
            toolId = toolId,
            doc = doc,
            myResponse = myResponse,
            link = link,
            accepting = accepting,
            preview = preview,
            onAnswered = onAnswered)
    }
}
