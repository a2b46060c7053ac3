// Stand-in for the maker's native face and document kits (RecogKit), not part of this build:
// thrown when a kit was given input it cannot use.
package com.telrofen.recogkitandroid;

public class RecogKitInvalidInputException extends Exception {
    public RecogKitInvalidInputException(String message) {
        super(message);
    }
}
