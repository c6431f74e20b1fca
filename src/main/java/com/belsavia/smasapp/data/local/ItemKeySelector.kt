/*
 * Maps a class material item to its material_id, which may be null.
 */
package com.belsavia.smasapp.data.local

import app.dto.StudentClassMaterialItem

object ItemKeySelector : Function1<StudentClassMaterialItem, String?> {
    override fun invoke(item: StudentClassMaterialItem): String? {
        return item.material_id
    }
}
