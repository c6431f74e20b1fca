/*
 * Holds one help question with its answer and an order number; every field has a default, so it
 * can be built with no arguments.
 */
package com.belsavia.smasapp.data.model

data class AdminHelpFaqItem(
    val id: String = "",
    val question: String = "",
    val answer: String = "",
    val order: Int = 0
)
