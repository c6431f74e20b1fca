/*
 * Builds a new choice question with one starter option; multi picks the "checkboxes" type instead
 * of "choice".
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormQuestion

object ChoiceFactory {
    fun mkChoice(
        id: String,
        multi: Boolean,
    ): FormQuestion = FormQuestion(
        tq = ToolFormQuestion(
            id = id, type = if (multi) "checkboxes" else "choice",
            options = listOf("Option 1")
        )
    )

}
