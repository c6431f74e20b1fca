/*
 * Labels a dropdown option with the option string itself, unchanged.
 */
package com.belsavia.smasapp.ui.settings

internal class DropdownIdentityLabel : (String) -> String {
    override fun invoke(option: String): String = option
}
