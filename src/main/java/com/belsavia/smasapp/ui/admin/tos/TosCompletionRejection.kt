package com.belsavia.smasapp.ui.admin.tos

/** Why a TOS could not be completed: a summary and the individual reasons. */
data class TosCompletionRejection(
    val summary: String,
    val reasons: List<String>
)
