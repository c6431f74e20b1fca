/*
 * Holds the TOS details form fields as strings, with total items and total hours kept as unparsed
 * text.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosDetailsFormSnapshot(
    val title: String,
    val subjectCode: String,
    val assessmentType: String,
    val semester: String,
    val schoolYear: String,
    val totalItemsText: String,
    val totalHoursText: String,
)
