/*
 * Pairs a scroll action with a flag that says whether to save the list position.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosScrollDecision(
    val saveListPosition: Boolean,
    val action: TosScrollAction,
)
