/*
 * Lists the items the intro screen can ask the user to have ready, each paired with the string
 * resource that shows it.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.R
import java.io.Serializable

/** What the intro screen asks the user to have at hand. */
enum class IntroChecks(val introCheckResId: Int) : Serializable {
    ID(R.string.onboard_sdk_intro_check_id),
    PASSPORT(R.string.onboard_sdk_intro_check_passport),
    /**
     * A separate entry with its own string, not ID and PASSPORT combined.
     */
    ID_OR_PASSPORT(R.string.onboard_sdk_intro_check_id_or_passport),
    SELFIE(R.string.onboard_sdk_intro_check_selfie),
    ADDRESS(R.string.onboard_sdk_intro_check_address),
    MEDICAL_DOC(R.string.onboard_sdk_intro_check_medical_doc),
    OTHER_DOC(R.string.onboard_sdk_intro_check_other_doc)
}
