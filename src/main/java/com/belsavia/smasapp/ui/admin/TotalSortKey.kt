/*
 * Sorts rows by the raw total value, passed through unchanged.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookResultRow

private val totalSortKey: (AdminGradebookResultRow) -> Comparable<*>? = { it.total }
