/*
 * Maps each server result status to the drawable and color resources used to show it.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import com.telrofen.welcome_sdk.R;

/** Status of a result shown on the results screens, as the server names it. */
public enum ResultsStatus {
    OK(R.drawable.onboard_sdk_results_status_ok, R.color.onboard_sdk_state_success),
    WARN(R.drawable.onboard_sdk_results_status_warn, R.color.onboard_sdk_state_warn),
    /**
     * MANUAL reuses WARN's icon and color, so the two look the same on screen.
     */
    MANUAL(R.drawable.onboard_sdk_results_status_warn, R.color.onboard_sdk_state_warn),
    FAIL(R.drawable.onboard_sdk_results_status_fail, R.color.onboard_sdk_state_destructive),
    UNKNOWN(R.drawable.onboard_sdk_results_status_unknown, R.color.onboard_sdk_state_unknown);

    private final int iconResId;
    private final int colorResId;

    ResultsStatus(int iconResId, int colorResId) {
        this.iconResId = iconResId;
        this.colorResId = colorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getColorResId() {
        return colorResId;
    }

    /**
     * Only OK counts as positive; WARN, MANUAL, FAIL and UNKNOWN all return false.
     */
    public boolean isPositive() {
        return this == OK;
    }
}
