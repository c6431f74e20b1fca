/*
 * Sorts rows by the raw score value, with no case or null conversion.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookResultRow

private val scoreSortKey: (AdminGradebookResultRow) -> Comparable<*>? = { it.score }
