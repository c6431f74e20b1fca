/*
 * Holds one help FAQ entry; every field has a default, so it builds with no arguments.
 */
package app.dto

data class AdminHelpFaqItem(
    val id: String = "",
    val question: String = "",
    val answer: String = "",
    val order: Int = 0,
)
