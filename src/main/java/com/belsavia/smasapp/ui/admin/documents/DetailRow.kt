/*
 * Immutable label/value pair; equality and copy come from the data class.
 */
package com.belsavia.smasapp.ui.admin.documents

data class DetailRow(
    val label: String,
    val value: String,
)
