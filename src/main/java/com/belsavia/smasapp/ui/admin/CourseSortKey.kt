/*
 * Case-insensitive course sort key; a null course compares as an empty string.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookResultRow

private val courseSortKey: (AdminGradebookResultRow) -> Comparable<*>? = { it.course.orEmpty().lowercase() }
