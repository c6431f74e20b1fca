/*
 * Wraps a status in an HTML table cell and adds the lowercased status as a CSS class, while a
 * blank status gives an empty cell.
 */
package com.belsavia.smasapp.ui.admin

private object StatusCellHtml : (String) -> String {
    override fun invoke(status: String): String =
        if (status.isBlank()) "<td></td>"
        else "<td><span class=\"mark ${status.lowercase()}\">${status}</span></td>"
}
