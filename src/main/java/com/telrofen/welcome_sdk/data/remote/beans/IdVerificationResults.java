package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.util.Map;

import org.json.JSONObject;

/** ID section of the results screen. */
public class IdVerificationResults extends BaseResults {
    private final boolean manualCheckNeeded;
    private final Map<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap;
    private final Map<String, Pair<String, ResultsStatus>> idSpecificMap;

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

    public static IdVerificationResults parse(JSONObject json) {
        return new IdVerificationResults(JSONUtils.parsePair(json.optJSONObject("overall")),
                json.optBoolean("manualCheckNeeded"), JSONUtils.parseResults(json.optJSONArray("photoSecurityAndQuality")),
                JSONUtils.parseResults(json.optJSONArray("idSpecific")));
    }
}
