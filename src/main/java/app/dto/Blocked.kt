/*
 * Wraps a reason string in a data class extending NonInstantiableBase.
 */
package app.dto

data class Blocked(val reason: String) : NonInstantiableBase()
