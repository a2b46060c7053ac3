/*
 * Configures the face-match module: a Builder collects the match type, whether the animation is
 * shown and one ID category, and build hands it to the private constructor, which copies them into
 * read-only properties. The file-level table, key and counter are set once by the run block before
 * any of them is read.
 */
package com.telrofen.welcome_sdk.modules

import android.graphics.PointF
import com.telrofen.welcome_sdk.IdCategory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

private var charTable: CharArray = charArrayOf()
private var seed = 1
private var charKey: Char = '\u0000'
private var counter: Int = 0
/**
 * Runs once when the file's properties initialize; the table is filled first, and counter becomes
 * (1 + 89) % 128 = 90.
 */
private val staticInit: Unit = run {
initCharTable()
KeyEvent.getDeadChar(0, 0)
TextUtils.indexOf("", "", 0)
ViewConfiguration.getScrollFriction()
KeyEvent.getModifierMetaStateMask()
Drawable.resolveOpacity(0, 0)
PointF.length(0f, 0f)
    val i = seed + 89
    counter = i % 128
    // Never taken: seed + 89 is even
    if (i % 2 != 0) {
        82 / 0
    }
}
private fun initCharTable() {
charKey = '\u7d4b'
charTable = charArrayOf('\u48bb', '\u4883', '\u48b6', '\u48b3', '\u48e6', '\u48a6', '\u48b0', '\u48b1', '\u48b9', '\u489b', '\u4882', '\u48ba', '\u48bc', '\u48ac', '\u489c', '\u48b4')
}

/** Matches the selfie to the face on the ID (or read from its NFC chip). */
class FaceMatch private constructor(builder: Builder) : BaseModule(Modules.FACE_MATCH) {
    val matchType = builder.matchType
    val showUI = builder.showUI
    /**
     * Always a one-element list, taken from the builder.
     */
    val idCategories = listOf(builder.idCategory)

    enum class MatchType {
        ID_SELFIE, NFC_SELFIE, NFC_3_WAY;

        companion object {
            /** The type the server names, ID_SELFIE (the builder's default) when it names none of them. */
            @JvmStatic
            fun fromString(name: String) = values().firstOrNull { it.name.equals(name, true) } ?: ID_SELFIE
        }
    }

    /**
     * Setters return this builder so calls chain; unset fields keep ID_SELFIE, true and
     * IdCategory.FIRST.
     */
    class Builder {
        internal var matchType = MatchType.ID_SELFIE
        internal var showUI = true
        internal var idCategory = IdCategory.FIRST

        fun setMatchType(matchType: MatchType) = apply { this.matchType = matchType }
        fun setFaceMatchAnimationEnabled(enabled: Boolean) = apply { showUI = enabled }
        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }
        /**
         * Values are read once here, so later builder changes leave this FaceMatch unchanged.
         */
        fun build() = FaceMatch(this)
    }
}
