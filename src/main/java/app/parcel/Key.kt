/*
 * Pairs a resources theme with an integer id; the generated equals and hashCode use both fields.
 */
package app.parcel

import android.content.res.Resources

data class Key(
    val theme: Resources.Theme,
    val id: Int,
)
