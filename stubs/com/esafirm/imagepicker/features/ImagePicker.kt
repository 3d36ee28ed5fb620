// Stand-in for the esafirm ImagePicker library (not served by any registry here): starting
// ImagePickerActivity and reading the images it returns.
package com.esafirm.imagepicker.features

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.esafirm.imagepicker.features.cameraonly.CameraOnlyConfig
import com.esafirm.imagepicker.model.Image
import java.io.Serializable

object ImagePicker {
    internal const val EXTRA_CONFIG = "ImagePickerConfig"
    internal const val EXTRA_IMAGES = "ImagePickerImages"

    /** The images in a result intent of ImagePickerActivity, or null when it holds none. */
    fun getImages(intent: Intent?): List<Image>? = intent?.getParcelableArrayListExtra<Image>(EXTRA_IMAGES)
}

fun createImagePickerIntent(context: Context, config: ImagePickerConfig): Intent =
    Intent(context, ImagePickerActivity::class.java).putExtra(ImagePicker.EXTRA_CONFIG, config)

class ImagePickerLauncher(private val launcher: ActivityResultLauncher<Serializable>) {
    fun launch(config: ImagePickerConfig) = launcher.launch(config)

    fun launch(config: CameraOnlyConfig) = launcher.launch(config)
}

/** Input is an ImagePickerConfig or a CameraOnlyConfig; a cancelled pick gives an empty list. */
private class ImagePickerContract : ActivityResultContract<Serializable, List<Image>>() {
    override fun createIntent(context: Context, input: Serializable): Intent =
        Intent(context, ImagePickerActivity::class.java).putExtra(ImagePicker.EXTRA_CONFIG, input)

    override fun parseResult(resultCode: Int, intent: Intent?): List<Image> =
        ImagePicker.getImages(intent) ?: emptyList()
}

fun ComponentActivity.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(registerForActivityResult(ImagePickerContract()) { callback(it) })
