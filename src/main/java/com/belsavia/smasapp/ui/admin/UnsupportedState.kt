/*
 * Admin event carrying a message for an unsupported case.
 */
package com.belsavia.smasapp.ui.admin

data class UnsupportedState(
    val message: String
) : AdminEvent
