/*
 * Case-insensitive username sort key, so "Zed" sorts after "amy".
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookResultRow

private val usernameSortKey: (AdminGradebookResultRow) -> Comparable<*>? = { it.username.lowercase() }
