/*
 * Maps a class type option to its enum constant name, ignoring the index.
 */
package com.belsavia.smasapp.ui.admin

object EnumTypeNameMapper : (Int, ClassTypeOption) -> String {
    override fun invoke(index: Int, type: ClassTypeOption): String = type.name
}
