/*
 * Rejects blank, loopback 127.x and link-local 169.254.x gateway address strings.
 */
package com.belsavia.smasapp.network

internal object RoutableAddressFilter : (String) -> Boolean {
    override fun invoke(candidate: String): Boolean =
        candidate.isNotBlank() &&
            !candidate.startsWith("127.") &&
            !candidate.startsWith("169.254.")
}
