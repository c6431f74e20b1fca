/*
 * Route that holds an id and an optional link, which is null by default.
 */
package com.belsavia.smasapp.ui.tools

data class Run(val id: Int, val link: String? = null) : Route
