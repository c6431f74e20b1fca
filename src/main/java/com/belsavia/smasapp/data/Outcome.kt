/*
 * Sealed base type for results such as Success, Unauthorized and Unavailable.
 */
package com.belsavia.smasapp.data

sealed class Outcome
