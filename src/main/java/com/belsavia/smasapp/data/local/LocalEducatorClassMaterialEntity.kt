package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The localFileUri index speeds up lookups by stored local file. It is not unique, so many rows
 * may share a value.
 */
@Entity(
    tableName = "local_educator_class_material",
    indices = [
        Index(value = ["ownerAdminUsername", "classId", "materialId"], unique = true),
        Index(value = ["localFileUri"])
    ]
)
data class LocalEducatorClassMaterialEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val ownerAdminUsername: String,
    val classId: String,
    val materialId: String,
    val title: String = "",
    val description: String = "",
    val materialType: String = "File",
    val fileUrl: String = "",
    val localFileUri: String = "",
    val originalFilename: String = "",
    val contentType: String = "",
    val fileSize: Int = 0,
    val referenceLink: String = "",
    val publishStatus: String = "Published",
    val status: String = "active",
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val educatorName: String = "",
    val educatorUsername: String = ""
)
