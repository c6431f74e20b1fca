/*
 * Collects all of an interface's addresses, IPv4 and IPv6, from its enumeration into a List for
 * sequence flattening.
 */
package com.belsavia.smasapp.network

import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections

internal object InterfaceAddressesMapper : (NetworkInterface) -> List<InetAddress> {
    override fun invoke(networkInterface: NetworkInterface): List<InetAddress> =
        Collections.list(networkInterface.inetAddresses)
}
