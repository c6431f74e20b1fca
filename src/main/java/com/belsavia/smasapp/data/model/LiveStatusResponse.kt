package com.belsavia.smasapp.data.model

/**
 * Pairs a success flag with a live_class payload, which is non-null here even when success is
 * false.
 */
data class LiveStatusResponse(
    val success: Boolean,
    val live_class: LiveClassData
)
