/*
 * Pairs a progress value with the id of the transfer it belongs to.
 */
package com.telrofen.welcome_sdk.data.remote;

public class ProgressState {

    public int progressId;
    public int progress;

    public ProgressState(int progressId, int progress) {
        this.progressId = progressId;
        this.progress = progress;
    }
}
