package com.belsavia.smasapp.ui.admin.tos

/** Next-step guidance. Pure data. */
data class TosNextStepGuidance(
    val step: Int,
    val title: String,
    val description: String,
    val actionLabel: String,
)
