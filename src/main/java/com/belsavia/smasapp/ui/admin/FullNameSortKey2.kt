/*
 * Lowercasing full_name puts "alice" before "Bob" instead of after it.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookResultRow

private val fullNameSortKey: (AdminGradebookResultRow) -> Comparable<*>? = { it.full_name.lowercase() }
