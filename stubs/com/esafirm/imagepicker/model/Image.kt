// Stand-in for the esafirm ImagePicker library (not served by any registry here): one picked image
// file, passed between activities as a Parcelable.
package com.esafirm.imagepicker.model

import android.os.Parcel
import android.os.Parcelable

data class Image(val id: Long, val name: String, val path: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel) =
                Image(source.readLong(), source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Image>(size)
        }
    }
}
