/*
 * Maps an IPv4 address to its text form. It returns null when that text is missing, blank, in
 * 127.x loopback or in 169.254.x link-local.
 */
package com.belsavia.smasapp.network

import java.net.Inet4Address

internal object NonLoopbackIpv4Mapper : (Inet4Address) -> String? {
    override fun invoke(address: Inet4Address): String? {
        val hostAddress = address.hostAddress ?: return null
        return hostAddress.takeIf {
            it.isNotBlank() &&
                !it.startsWith("127.") &&
                !it.startsWith("169.254.")
        }
    }
}
