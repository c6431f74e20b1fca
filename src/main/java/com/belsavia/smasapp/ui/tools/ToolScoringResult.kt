/*
 * Holds one scoring outcome: the total, the answered and item counts, and an optional band.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolBand

data class ToolScoringResult(
    val total: Double,
    val answered: Int,
    val items: Int,
    val band: ToolBand?,
)
