/*
 * Declares a sealed class with no members, so it cannot be instantiated directly.
 */
package app.dto

sealed class NonInstantiableBase
