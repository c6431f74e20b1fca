/*
 * Holds a sheet action's label, its emphasis and destructive flags (both false by default), and
 * its click callback.
 */
package com.belsavia.smasapp.ui.admin

data class AssessmentSheetAction(
    val label: String,
    val emphasized: Boolean = false,
    val destructive: Boolean = false,
    val onClick: Function0<Unit>,
)
