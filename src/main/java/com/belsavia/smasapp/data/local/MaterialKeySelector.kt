/*
 * Uses a class material's material_id directly as its string key.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.StudentClassMaterialItem

private object MaterialKeySelector : (StudentClassMaterialItem) -> String {
    override fun invoke(item: StudentClassMaterialItem) = item.material_id
}
