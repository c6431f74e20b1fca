/*
 * Holds two optional Double values, ps and ws; either may be null.
 */
package com.belsavia.smasapp.ui.admin

data class GradebookGroupResult(
    val ps: Double?,
    val ws: Double?,
)
