/*
 * Wraps a header string in a table header cell.
 */
package com.belsavia.smasapp.ui.admin.reports

private object TableHeaderCell : (String) -> String {
    override fun invoke(header: String): String = "<th>$header</th>"
}
