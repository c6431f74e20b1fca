/*
 * Describes an unexpected response by its optional status code. Equality and hash depend only on
 * code, and a null code hashes to 0.
 */
package com.belsavia.smasapp

data class UnexpectedResponse(
  val code: Int?
) : UnexpectedResponseReason() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnexpectedResponse) return false
    return code == other.code
  }

  override fun hashCode(): Int {
    var h = code ?: 0
    return h
  }
}
