// Stand-in for the maker's native face and document kits (RecogKit), not part of this build:
// thrown when a kit could not load its model.
package com.telrofen.recogkitandroid;

public class RecogKitInitException extends Exception {
    public RecogKitInitException(String message) {
        super(message);
    }
}
