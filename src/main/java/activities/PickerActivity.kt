package activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.cameraonly.CameraOnlyConfig
import com.esafirm.imagepicker.features.createImagePickerIntent
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.elrodex.photo.editor.photo.effects.filters.R

class PickerActivity : AppCompatActivity() {

    var singlePick = false
    private val images = ArrayList<Image>()
    private val returnIntent = Intent()
    private var maxcount = Int.MAX_VALUE
    private lateinit var eventname: String
    private val imagePickerLauncher =
        registerImagePicker {
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        singlePick = intent.getBooleanExtra("checkPhoto", false)
        // Defaults to one photo when the caller passes no limit, replacing the Int.MAX_VALUE start
        // value.
        maxcount = intent.getIntExtra("maxPhotos", 1)
        // getStringExtra returns null when the extra is missing, and toString() then gives the
        // text "null", so eventname is never null.
        eventname = intent.getStringExtra("eventName").toString()
        start()
    }

    private fun captureImage() {

        imagePickerLauncher.launch(
            CameraOnlyConfig()
        )
    }

    private fun createConfig(): ImagePickerConfig {
        return ImagePickerConfig {
            mode = if (singlePick) {
                ImagePickerMode.SINGLE
            } else {
                ImagePickerMode.MULTIPLE
            }

            language = "en" // Set image picker language

            theme = R.style.ImagePickerTheme // Set theme

            // In single mode the picker returns as soon as one gallery image is tapped.
            returnMode = if (singlePick) {
                ReturnMode.GALLERY_ONLY // set whether pick or camera action should return immediate result or not.
            } else {
                ReturnMode.NONE // set whether pick or camera action should return immediate result or not.
            }

            isFolderMode = true // set folder mode

            arrowColor = Color.WHITE // set toolbar arrow up color

            folderTitle = "Gallery" // folder selection title

            imageTitle = "Tap to select" // image selection title

            doneButtonText = "DONE" // done button text

            showDoneButtonAlways = true // Show done button always or not.

            limit = maxcount // max images can be selected

            showCamera = false // show camera or not

            savePath = ImagePickerSavePath("Camera") // captured image directory name

            // This assignment comes after the "Camera" one and replaces it, so captured images go
            // under the external storage root.
            savePath = ImagePickerSavePath(Environment.getExternalStorageDirectory().path, false)
            // custom saved path of captured images
        }
    }

    private fun startWithIntent() {
        val intent = createImagePickerIntent(this, createConfig())
        startActivityForResult(intent, 553)
    }

    private fun start() {
        imagePickerLauncher.launch(createConfig())
    }

    // Currently does nothing with the selected images
    private fun printImages(images: List<Image>?) {
    }

    /**
     * requestCode is not checked, so every result is handled the same way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            images.clear()
            // A null image list becomes empty, so the caller still gets RESULT_OK with an empty
            // list.
            images.addAll(ImagePicker.getImages(data) ?: emptyList())
            printImages(images)
            returnIntent.putParcelableArrayListExtra("imagePath", images)
            returnIntent.putExtra("eventName",eventname)
            setResult(RESULT_OK, returnIntent)
            finish()
            Log.e("printImages","printImages = ${images.joinToString(separator = "\n")}")
            return
        }else if (resultCode == RESULT_CANCELED && data == null){
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
