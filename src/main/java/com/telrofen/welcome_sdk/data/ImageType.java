package com.telrofen.welcome_sdk.data;

/** The server's crops of the session's captures; each name is the key the server uses. */
public enum ImageType {
    croppedFace,
    croppedIDFace,
    croppedSecondIDFace,
    croppedFrontID,
    croppedBackID;

    /** Name of the file in the images directory that keeps this crop, or null if it isn't kept. */
    public static String getImagePath(ImageType imageType) {
        return ImageType$1.$SwitchMap$com$incode$welcome_sdk$data$ImageType[imageType.ordinal()] != 0
                ? imageType.name() + ".png" : null;
    }
}
