/*
 * Builds a fresh string callback whose invoke discards the value.
 */
package com.belsavia.smasapp.ui.admin

fun NoOpStringAction() = object : (String) -> Unit {
    override fun invoke(it : String) {
    }
}
