package com.telrofen.welcome_sdk.data.local

import android.os.Parcel
import android.os.Parcelable

/**
 * A question asked during the video selfie together with its expected answer. It travels between
 * screens in an intent's parcelable list.
 */
class VideoSelfieLocalQuestion(val question: String?, val answer: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(question)
        dest.writeString(answer)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoSelfieLocalQuestion> {
            override fun createFromParcel(source: Parcel) = VideoSelfieLocalQuestion(source.readString(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<VideoSelfieLocalQuestion>(size)
        }
    }
}
