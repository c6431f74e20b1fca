/*
 * Holds six cognitive-level percentages for one update; no range or total is checked here.
 */
package com.belsavia.smasapp.data.model

data class TosCognitiveUpdateRequest(
    val remember_percent: Double,
    val understand_percent: Double,
    val apply_percent: Double,
    val analyze_percent: Double,
    val evaluate_percent: Double,
    val create_percent: Double
)
