/*
 * Carries a process result, made of an id, two optional maps and two optional strings, and each
 * getter returns its field exactly as it was passed in.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

class ProcessIdResultEntity(
    private val id: Long,
    private val firstMap: Map<String, String?>?,
    private val secondMap: Map<String, String>?,
    private val firstString: String?,
    private val secondString: String?
) {

    /**
     * This is always 0 because no constructor parameter or setter assigns it, so getRowId returns
     * 0 for every instance.
     */
    private val rowId: Long = 0

    fun getRowId(): Long {
        return rowId
    }

    fun getId(): Long {
        return id
    }

    fun getFirstMap(): Map<String, String?>? {
        return firstMap
    }

    fun getSecondMap(): Map<String, String>? {
        return secondMap
    }

    fun getFirstString(): String? {
        return firstString
    }

    fun getSecondString(): String? {
        return secondString
    }

}
