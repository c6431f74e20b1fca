/*
 * Pairs two URL strings, activate and refresh, with empty defaults.
 */
package com.belsavia.smasapp.data.model

data class AdminLicenseServerUrls(
    val activate: String = "",
    val refresh: String = ""
)
