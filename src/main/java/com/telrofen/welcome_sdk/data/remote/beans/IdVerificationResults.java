/*
 * Builds the ID section of the results screen from JSON and keeps it Serializable. parse passes
 * "overall" to BaseResults and reads both check arrays through JSONUtils.parseResults. A missing
 * manualCheckNeeded reads as false through optBoolean.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import org.json.JSONObject;

/** ID section of the results screen. */
public class IdVerificationResults extends BaseResults {
    /**
     * Not transient, so defaultWriteObject writes it and defaultReadObject restores it, even
     * though it is final.
     */
    private final boolean manualCheckNeeded;
    private transient Map<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap;
    private transient Map<String, Pair<String, ResultsStatus>> idSpecificMap;

    private IdVerificationResults(Pair<String, ResultsStatus> overall, boolean manualCheckNeeded,
            Map<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap,
            Map<String, Pair<String, ResultsStatus>> idSpecificMap) {
        super(overall);
        this.manualCheckNeeded = manualCheckNeeded;
        this.photoSecurityAndQualityMap = photoSecurityAndQualityMap;
        this.idSpecificMap = idSpecificMap;
    }

    public boolean isManualCheckNeeded() {
        return manualCheckNeeded;
    }

    public Map<String, Pair<String, ResultsStatus>> getPhotoSecurityAndQualityMap() {
        return photoSecurityAndQualityMap;
    }

    public Map<String, Pair<String, ResultsStatus>> getIdSpecificMap() {
        return idSpecificMap;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Default fields come first and the two maps follow in a fixed order. readObject reads in
        // that same order, so a change to one method needs the same change in the other.
        out.defaultWriteObject();
        out.writeObject(toSerializable(photoSecurityAndQualityMap));
        out.writeObject(toSerializable(idSpecificMap));
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        photoSecurityAndQualityMap = fromSerializable(in.readObject());
        idSpecificMap = fromSerializable(in.readObject());
    }

    public static IdVerificationResults parse(JSONObject json) {
        return new IdVerificationResults(JSONUtils.parsePair(json.optJSONObject("overall")),
                json.optBoolean("manualCheckNeeded"), JSONUtils.parseResults(json.optJSONArray("photoSecurityAndQuality")),
                JSONUtils.parseResults(json.optJSONArray("idSpecific")));
    }
}
