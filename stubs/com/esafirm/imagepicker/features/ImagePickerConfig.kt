// Stand-in for the esafirm ImagePicker library (not served by any registry here): the picker's
// settings. ImagePickerActivity reads mode, returnMode, theme, imageTitle, doneButtonText,
// showDoneButtonAlways and limit; it has no folder view and no camera, so the rest is only kept.
package com.esafirm.imagepicker.features

import java.io.Serializable

enum class ImagePickerMode { SINGLE, MULTIPLE }

/** GALLERY_ONLY: in SINGLE mode a tap on an image returns it at once. */
enum class ReturnMode { NONE, GALLERY_ONLY }

class ImagePickerSavePath(val path: String, val isRelative: Boolean = true) : Serializable

class ImagePickerConfig : Serializable {
    var mode = ImagePickerMode.MULTIPLE
    var language: String? = null
    var theme = 0
    var returnMode = ReturnMode.NONE
    var isFolderMode = false
    var arrowColor = 0
    var folderTitle: String? = null
    var imageTitle: String? = null
    var doneButtonText: String? = null
    var showDoneButtonAlways = false
    var limit = Int.MAX_VALUE
    var showCamera = true
    var savePath = ImagePickerSavePath("Camera")
}

fun ImagePickerConfig(builder: ImagePickerConfig.() -> Unit) = ImagePickerConfig().apply(builder)
