package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

/** A section of the results screen: its overall score and status. */
public class BaseResults {
    private final Pair<String, ResultsStatus> overallScoreAndResultStatus;

    protected BaseResults(Pair<String, ResultsStatus> overallScoreAndResultStatus) {
        this.overallScoreAndResultStatus = overallScoreAndResultStatus;
    }

    public Pair<String, ResultsStatus> getOverallScoreAndResultStatus() {
        return overallScoreAndResultStatus;
    }

    public String getOverallScore() {
        return overallScoreAndResultStatus.first;
    }

    public int getOverallStatusIconResId() {
        return overallScoreAndResultStatus.second.getIconResId();
    }

    public int getOverallStatusColorResId() {
        return overallScoreAndResultStatus.second.getColorResId();
    }

    public boolean getOverallStatusIsPositive() {
        return overallScoreAndResultStatus.second.isPositive();
    }
}
