/*
 * Builds a handler that switches the selected group, swaps the title's group prefix to match, and
 * closes the group menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

    private fun SelectGroupAction(group: String, title: MutableState<String>, selectedGroup: MutableState<String>, showGroupMenu: MutableState<Boolean>) =
        {
            val (targetToken, sourceToken) = if (group == "written") {
                "PT " to "WW "
            } else {
                "WW " to "PT "
            }
            // Swap the title's group prefix to match the newly selected group.
            if (title.value.startsWith(targetToken)) {
                // Example: picking "written" turns "PT Quiz 1" into "WW Quiz 1", and picking any
                // other group turns "WW Quiz 1" into "PT Quiz 1". Each token includes its trailing
                // space, so titles without that exact prefix stay unchanged.
                title.value = sourceToken + title.value.removePrefix(targetToken)
            }
            selectedGroup.value = group
            showGroupMenu.value = false
        }
