/*
 * The two outcomes of a startup-check decision: cancel and start.
 */
package com.belsavia.smasapp.data.model

internal data class EducatorStartupCheckDecision(
    val cancelRunning: Boolean,
    val start: Boolean
)
