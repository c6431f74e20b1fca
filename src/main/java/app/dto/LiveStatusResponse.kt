/*
 * Pairs a required success flag with required live class data.
 */
package app.dto

data class LiveStatusResponse(
    val success: Boolean,
    val live_class: LiveClassData
)
