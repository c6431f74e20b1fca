/*
 * One transmutation table entry pairing a from value with a grade, both defaulting to zero.
 */
package app.dto

data class TransmutationRow(
    val from: Double = 0.0,
    val grade: Double = 0.0
)
