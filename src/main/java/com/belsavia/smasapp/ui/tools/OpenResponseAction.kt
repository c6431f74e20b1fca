/*
 * Callback that opens a response by passing the answer's number to onOpenResponse.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormQuestionAnswer

internal class OpenResponseAction(
    private val onOpenResponse: (Int) -> Unit,
    private val a: ToolFormQuestionAnswer,
) : () -> Unit {

    override fun invoke() {
        onOpenResponse(a.number)
    }
}
