/*
 * Identity function for strings that returns its input unchanged, as a singleton.
 */
package com.belsavia.smasapp.ui.admin

object PassThroughStringFunction : (String) -> String {
    override fun invoke(value: String): String = value
}
