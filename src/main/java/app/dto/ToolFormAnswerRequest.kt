package app.dto

import N5.o_2

/**
 * answers is typed as o_2; send_copy stays null when the caller omits it.
 */
data class ToolFormAnswerRequest(
    val answers: o_2,
    val send_copy: Boolean? = null
)
