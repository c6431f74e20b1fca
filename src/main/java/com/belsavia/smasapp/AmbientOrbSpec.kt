/*
 * Holds settings for one orb: X and Y ranges, radius factor, alpha, per-axis durations and delays,
 * and an accent flag. Being private, it is visible only in this file.
 */
package com.belsavia.smasapp

private data class AmbientOrbSpec(
    val minX: Float,
    val maxX: Float,
    val minY: Float,
    val maxY: Float,
    val radiusFactor: Float,
    val alpha: Float,
    val durationX: Int,
    val durationY: Int,
    val delayX: Int,
    val delayY: Int,
    val useSoftAccent: Boolean
)
