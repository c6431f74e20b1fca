/*
 * Turns a map from class id to materials into one flat list of uploaded-file entries, copying each
 * entry's URL, filename and size.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.common.UploadedFile
import app.dto.StudentClassMaterialItem

internal class FlattenFreshClassesContinuation(
    private val freshMap: Map<String, List<StudentClassMaterialItem>>
) {
    suspend operator fun invoke(): List<UploadedFile> {
        // The output order follows the map's values in its own iteration order.
        val allResources = freshMap.values.flatten()
        return allResources.map { resource ->
            UploadedFile(
                url = resource.file_url,
                originalFilename = resource.original_filename,
                fileSize = resource.file_size.toLong()
            )
        }
    }
}
