/*
 * Holds the liveness part of the results screen: an overall pair kept by BaseResults plus a
 * liveness-score pair and a photo-quality pair, each a String with a ResultsStatus. parse builds
 * all three from nested JSON objects through JSONUtils.parsePair. Java serialization carries the
 * two own pairs by hand because their fields are transient.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.json.JSONObject;

/** Liveness section of the results screen. */
public class LivenessCheckResults extends BaseResults {
    /**
     * Transient, so default serialization skips both pairs; writeObject and readObject carry them
     * instead.
     */
    private transient Pair<String, ResultsStatus> livenessScore;
    private transient Pair<String, ResultsStatus> photoQuality;

    private LivenessCheckResults(Pair<String, ResultsStatus> overall, Pair<String, ResultsStatus> livenessScore,
            Pair<String, ResultsStatus> photoQuality) {
        super(overall);
        this.livenessScore = livenessScore;
        this.photoQuality = photoQuality;
    }

    public Pair<String, ResultsStatus> getLivenessScore() {
        return livenessScore;
    }

    public Pair<String, ResultsStatus> getPhotoQuality() {
        return photoQuality;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(toSerializable(livenessScore));
        out.writeObject(toSerializable(photoQuality));
    }

    /**
     * Reads in the order writeObject wrote, liveness score then photo quality; swapping either
     * side would swap the two fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        livenessScore = fromSerializable(in.readObject());
        photoQuality = fromSerializable(in.readObject());
    }

    public static LivenessCheckResults parse(JSONObject json) {
        return new LivenessCheckResults(JSONUtils.parsePair(json.optJSONObject("overall")),
                JSONUtils.parsePair(json.optJSONObject("livenessScore")), JSONUtils.parsePair(json.optJSONObject("photoQuality")));
    }
}
