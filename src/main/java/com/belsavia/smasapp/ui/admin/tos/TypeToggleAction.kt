/*
 * Builds a Boolean callback that ignores its argument and passes the bound type on.
 */
package com.belsavia.smasapp.ui.admin.tos

private fun typeToggleAction(
    onToggleType: (String) -> Unit,
    type: String
): (Boolean) -> Unit = { onToggleType(type) }
