/*
 * An InstallStatus variant that carries only a message string.
 */
package com.belsavia.smasapp

internal data class Installing(val message: String) : InstallStatus
