/*
 * Immutable title and subtitle pair; the data class gives value equality and copy.
 */
package com.belsavia.smasapp.ui.admin.documents

data class DocumentsDestinationHeader(
    val title: String,
    val subtitle: String
)
