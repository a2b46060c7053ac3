package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

object CropUtils {

    /** The side of the view that the scaled frame fills exactly. */
    enum class CropDimension { WIDTH, HEIGHT }

    /** Size of a [width] x [height] frame scaled, keeping its ratio, to fill [viewWidth] x [viewHeight] along [dimension]. */
    @JvmStatic
    fun computeCropSize(width: Int, height: Int, viewWidth: Int, viewHeight: Int, dimension: CropDimension): Point =
        when (dimension) {
            CropDimension.WIDTH -> Point(viewWidth, height * viewWidth / width)
            CropDimension.HEIGHT -> Point(width * viewHeight / height, viewHeight)
        }
}
