/*
 * Holds one titled help guide as a list of step texts; every field has a default, and steps
 * defaults to an empty list.
 */
package com.belsavia.smasapp.data.model

data class AdminHelpGuideItem(
    val id: String = "",
    val title: String = "",
    val steps: List<String> = emptyList(),
    val order: Int = 0
)
