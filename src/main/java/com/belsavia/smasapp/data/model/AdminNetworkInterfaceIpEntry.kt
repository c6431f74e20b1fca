/*
 * Pairs a network interface name with its IP address and CIDR, each defaulting to an empty string.
 */
package com.belsavia.smasapp.data.model

data class AdminNetworkInterfaceIpEntry(
    val interface_name: String = "",
    val ip_address: String = "",
    val cidr: String = "",
)
