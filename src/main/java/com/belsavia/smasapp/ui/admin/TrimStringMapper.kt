/*
 * Returns the given string with its leading and trailing whitespace removed.
 */
package com.belsavia.smasapp.ui.admin

private object TrimStringMapper : (String) -> String {
    override fun invoke(value: String): String = value.trim()
}
