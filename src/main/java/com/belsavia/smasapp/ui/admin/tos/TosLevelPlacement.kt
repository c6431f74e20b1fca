/*
 * Immutable record of a level's key, label, ranges text and count.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosLevelPlacement(
    val levelKey: String,
    val label: String,
    val ranges: String,
    val count: Int,
)
