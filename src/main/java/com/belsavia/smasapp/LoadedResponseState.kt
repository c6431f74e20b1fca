/*
 * Wraps a loaded official grades response as a NonInstantiableBase subtype, with equality, hash
 * code and text all based only on the wrapped response.
 */
package com.belsavia.smasapp

import app.dto.StudentOfficialGradesResponse

internal class LoadedResponseState(val response: StudentOfficialGradesResponse) :
    NonInstantiableBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedResponseState) return false
        if (response != other.response) return false
        return true
    }

    override fun hashCode(): Int {
        return response.hashCode()
    }

    override fun toString(): String {
        return "Loaded(response=" + response + ")"
    }
}
