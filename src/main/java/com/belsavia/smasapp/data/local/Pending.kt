/*
 * Wraps a single value of any type, which may be null.
 */
package com.belsavia.smasapp.data.local

data class Pending(val value: Any?)
