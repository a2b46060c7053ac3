// Stand-in for the maker's native face-attribute kit (RecogKit), not part of this build: the
// attributes found on a face. The stand-in kits find no face, so none is ever made.
package com.telrofen.recogkitandroid;

public class FaceAttributes {
    public boolean hasLenses;
    public boolean hasMask;
    public boolean eyesClosed;
}
