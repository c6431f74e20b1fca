/*
 * One label and value pair for a quarter header summary, optionally emphasized.
 */
package com.belsavia.smasapp.ui.admin

internal data class QuarterHeaderSummaryCell(
    val label: String,
    val value: String,
    val emphasized: Boolean = false
)
