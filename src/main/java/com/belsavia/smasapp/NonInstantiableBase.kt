/*
 * Sealed class: never instantiated directly; subclasses must share its package and module.
 */
package com.belsavia.smasapp

sealed class NonInstantiableBase
