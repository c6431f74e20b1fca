/*
 * Declares a sealed base type with no members of its own.
 */
package app.dto

sealed class DefaultsHolder
