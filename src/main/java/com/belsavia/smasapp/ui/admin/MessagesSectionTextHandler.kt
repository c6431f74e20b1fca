/*
 * A text callback that accepts a String and ignores it.
 */
package com.belsavia.smasapp.ui.admin

internal object MessagesSectionTextHandler : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
