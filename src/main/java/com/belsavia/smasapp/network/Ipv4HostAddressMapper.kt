/*
 * Returns IPv4 text unless blank, 127.x or 169.254.x; input must already be an Inet4Address
 * because of the cast.
 */
package com.belsavia.smasapp.network

import java.net.InetAddress
import java.net.Inet4Address

internal object Ipv4HostAddressMapper : (InetAddress) -> String? {
    override fun invoke(address: InetAddress): String? =
        (address as Inet4Address)
            .hostAddress
            ?.takeIf { it.isNotBlank() && !it.startsWith("127.") && !it.startsWith("169.254.") }
}
