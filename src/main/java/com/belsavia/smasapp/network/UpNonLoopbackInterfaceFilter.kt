/*
 * Keeps interfaces that are up, not loopback and not virtual sub-interfaces.
 */
package com.belsavia.smasapp.network

import java.net.NetworkInterface

internal object UpNonLoopbackInterfaceFilter : (NetworkInterface) -> Boolean {
    override fun invoke(networkInterface: NetworkInterface): Boolean =
        networkInterface.isUp && !networkInterface.isLoopback && !networkInterface.isVirtual
}
