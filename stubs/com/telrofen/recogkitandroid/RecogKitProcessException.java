// Stand-in for the maker's native face and document kits (RecogKit), not part of this build:
// thrown when a kit failed while processing.
package com.telrofen.recogkitandroid;

public class RecogKitProcessException extends Exception {
    public RecogKitProcessException(String message) {
        super(message);
    }
}
