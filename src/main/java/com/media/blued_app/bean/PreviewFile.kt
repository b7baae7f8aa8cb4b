/*
 * Mutable preview entry with a path, a checked flag and a label. It passes through Android Parcels
 * by hand-written Parcelable code.
 */
package com.media.blued_app.bean

import android.os.Parcel
import android.os.Parcelable

class PreviewFile() : Parcelable {
    var path: String? = null
    var checked = false
    var label:String? = null

    /**
     * Reads the fields in the same order that writeToParcel writes them. Changing only one of the
     * two orders scrambles the fields.
     */
    constructor(parcel: Parcel) : this() {
        path = parcel.readString()
        // checked travels as one byte, 1 for true and 0 for false.
        checked = parcel.readByte() != 0.toByte()
        label = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeByte(if (checked) 1 else 0)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreviewFile> {
        override fun createFromParcel(parcel: Parcel): PreviewFile {
            return PreviewFile(parcel)
        }

        override fun newArray(size: Int): Array<PreviewFile?> {
            return arrayOfNulls(size)
        }
    }
}
