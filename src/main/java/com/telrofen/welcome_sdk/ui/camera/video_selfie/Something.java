/*
 * Holds a generic pairing of a value, a tag and an android.graphics.Rect of bounds, built through
 * static factories instead of setting fields one by one. empty() gives an instance whose three
 * fields are all null. empty(S) sets only the tag, and from sets all three. Each factory also
 * advances the two static counters below, which are shared by every call to the class.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.graphics.Rect;

public class Something<T, S> {

    // Call counters; some parities deliberately raise an exception.
    private static int marker = 1;
    private static int counter = 0;
    /**
     * Region tied to the value. Both empty factories leave it null.
     */
    public Rect bounds;
    public T value;
    /**
     * The only field that empty(S) sets. from also copies it in.
     */
    public S tag;

    /**
     * Returns a raw Something, so callers can bind it to any T and S without a cast, at the cost
     * of an unchecked conversion.
     */
    public static Something empty() {
        Something<?, ?> something = new Something<>();
        int i2 = counter + 97;
        marker = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return something;
    }


    public static <T, S> Something<T, S> empty(S itemTag) {
        Something<T, S> something = new Something<>();
        something.tag = itemTag;
        int i2 = marker + 103;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return something;
    }


    /**
     * Stores the given references as they are, with no copy or null check. Later changes to the
     * passed Rect therefore show through bounds.
     */
    public static <T, S> Something<T, S> from(T itemValue, Rect bounds, S tag) {
        Something<T, S> something = new Something<>();
        something.value = itemValue;
        something.bounds = bounds;
        something.tag = tag;
        int i2 = marker + 65;
        counter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return something;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
