// Stand-in for the esafirm ImagePicker library (not served by any registry here): a grid of the
// device's images. SINGLE mode with ReturnMode.GALLERY_ONLY returns the tapped image at once;
// otherwise taps toggle a selection of up to config.limit images that the done button returns.
package com.esafirm.imagepicker.features

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.databinding.ActivityOpenPickerBinding
import com.esafirm.imagepicker.model.Image
import java.io.File

class ImagePickerActivity : ComponentActivity() {

    private lateinit var config: ImagePickerConfig
    private lateinit var binding: ActivityOpenPickerBinding
    private lateinit var grid: RecyclerView
    private lateinit var done: Button
    private val images = ArrayList<Image>()
    private val selected = ArrayList<Image>()

    override fun onCreate(savedInstanceState: Bundle?) {
        val input = intent.getSerializableExtra(ImagePicker.EXTRA_CONFIG)
        if (input !is ImagePickerConfig) {
            // A CameraOnlyConfig: there is no camera, so it finishes cancelled with no images.
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        config = input
        if (config.theme != 0) setTheme(config.theme)
        super.onCreate(savedInstanceState)

        binding = ActivityOpenPickerBinding.inflate(layoutInflater)
        grid = RecyclerView(this)
        grid.layoutManager = GridLayoutManager(this, 3)
        grid.adapter = ImagesAdapter()
        done = Button(this)
        done.text = config.doneButtonText ?: "Done"
        done.setOnClickListener { finishWithSelection() }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(binding.root, LinearLayout.LayoutParams(MATCH, WRAP))
        root.addView(grid, LinearLayout.LayoutParams(MATCH, 0, 1f))
        root.addView(done, LinearLayout.LayoutParams(MATCH, WRAP))
        setContentView(root)

        images.addAll(loadImages())
        update()
    }

    /** MediaStore's images, newest first; when it has none, the image files under Pictures and DCIM. */
    private fun loadImages(): List<Image> {
        val found = ArrayList<Image>()
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA)
        contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { c ->
            while (c.moveToNext()) {
                val path = c.getString(2) ?: continue
                found.add(Image(c.getLong(0), c.getString(1) ?: File(path).name, path))
            }
        }
        if (found.isEmpty()) {
            listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM)
                .flatMap { dir ->
                    Environment.getExternalStoragePublicDirectory(dir).walk()
                        .filter { it.isFile && it.extension.lowercase() in EXTENSIONS }.toList()
                }
                .sortedByDescending { it.lastModified() }
                .forEachIndexed { i, f -> found.add(Image(i.toLong(), f.name, f.path)) }
        }
        return found
    }

    private fun onImageTap(image: Image) {
        if (config.mode == ImagePickerMode.SINGLE) {
            selected.clear()
            selected.add(image)
            if (config.returnMode == ReturnMode.GALLERY_ONLY) return finishWithSelection()
        } else if (!selected.remove(image)) {
            if (selected.size >= config.limit) {
                Toast.makeText(this, "You can select up to ${config.limit} images", Toast.LENGTH_SHORT).show()
                return
            }
            selected.add(image)
        }
        grid.adapter?.notifyDataSetChanged()
        update()
    }

    private fun update() {
        binding.picker.text = if (images.isEmpty()) "No images found"
        else "${config.imageTitle ?: "Select images"} (${selected.size})"
        val returnsAtOnce = config.mode == ImagePickerMode.SINGLE && config.returnMode == ReturnMode.GALLERY_ONLY
        done.visibility = if (!returnsAtOnce && (config.showDoneButtonAlways || selected.isNotEmpty()))
            View.VISIBLE else View.GONE
    }

    /** Nothing selected finishes cancelled, without a result intent. */
    private fun finishWithSelection() {
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES, ArrayList(selected)))
        }
        finish()
    }

    private inner class ImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = object : ImageView(parent.context) {
                // Square cells as wide as a column.
                override fun onMeasure(widthSpec: Int, heightSpec: Int) = super.onMeasure(widthSpec, widthSpec)
            }
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            val pad = (4 * resources.displayMetrics.density).toInt()
            view.setPadding(pad, pad, pad, pad)
            view.layoutParams = RecyclerView.LayoutParams(MATCH, WRAP)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = images[position]
            val view = holder.itemView as ImageView
            Glide.with(view).load(image.path).into(view)
            val isSelected = image in selected
            view.alpha = if (isSelected) 0.6f else 1f
            view.setBackgroundColor(if (isSelected) Color.parseColor("#2196F3") else Color.TRANSPARENT)
            view.setOnClickListener { onImageTap(image) }
        }
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
        val EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp", "heic")
    }
}
