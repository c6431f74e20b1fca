package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormQuestion

object ChoiceFactory {
    fun mkChoice(
        id: String,
        multi: Boolean,
    ): FormQuestion = FormQuestion(
        tq = ToolFormQuestion(
            id = id, type = "choice",
            choices = listOf("Option 1"), multi = multi
        )
    )

}
