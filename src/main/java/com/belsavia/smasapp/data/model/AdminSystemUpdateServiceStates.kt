/*
 * Holds one state string for each of three services, empty by default.
 */
package com.belsavia.smasapp.data.model

data class AdminSystemUpdateServiceStates(
    val qms: String = "",
    val nginx: String = "",
    val dnsmasq: String = "",
)
