// Stand-in for the esafirm ImagePicker library (not served by any registry here): the request for a
// camera capture. There is no camera here, so ImagePickerActivity answers it with no images.
package com.esafirm.imagepicker.features.cameraonly

import java.io.Serializable

class CameraOnlyConfig : Serializable
