/*
 * Accepts a string and does nothing with it, so any text passed here is dropped.
 */
package com.belsavia.smasapp.ui.admin

internal object AddGradebookTitleIgnore : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
