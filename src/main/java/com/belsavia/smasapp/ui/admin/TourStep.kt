package com.belsavia.smasapp.ui.admin

/**
 * Data for one tour step: a nullable target key, a title, a message and the tooltip placement.
 */
data class TourStep(
    val targetKey: String?,
    val title: String,
    val message: String,
    val placement: TooltipPosition,
)
