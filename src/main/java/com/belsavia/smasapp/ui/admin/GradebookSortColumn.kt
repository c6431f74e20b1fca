/*
 * Enumerates the five gradebook columns available as sort keys; unlike the tabs, they carry no
 * labels.
 */
package com.belsavia.smasapp.ui.admin

internal enum class GradebookSortColumn {
    NAME,
    COURSE,
    SCORE,
    FINAL_PERCENT,
    DATE
}
