/*
 * Parses the server's OCR reading of an ID into nullable strings, integer dates and counts, two
 * address breakdowns and a free map of extended data. parse fills the top-level fields directly
 * and hands each address object to ResponseAddressFields.fromJson.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** Data the server read from the user's ID (or from an address statement). */
data class ResponseOCRData(
    val fullName: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val givenNameMrz: String?,
    val lastNameMrz: String?,
    val gender: String?,
    val birthDate: String?,
    val address: String?,
    val addressFields: ResponseAddressFields,
    val addressFieldsFromStatement: ResponseAddressFields,
    val issuingCountry: String?,
    val curp: String?,
    val cic: String?,
    val claveDeElector: String?,
    val numeroEmisionCredencial: String?,
    val ocr: String?,
    val registrationDate: Int,
    val issueDate: Int,
    val expirationDate: Int,
    val notExtracted: Int,
    val extendedOcrJsonData: Map<String, Any?>,
) : IResponseDocumentScan {

    /** Parts of an address. */
    data class ResponseAddressFields(val street: String?, val colony: String?, val city: String?, val state: String?, val postalCode: String?) {
        /**
         * dispatch ignores its three ints and throws ClassCastException unless args[0] is a
         * ResponseAddressFields.
         */
        companion object {
            /** args[0] is the address; answers its street. */
            @JvmStatic
            fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
                (args[0] as ResponseAddressFields).street

            fun fromJson(json: JSONObject?) = ResponseAddressFields(
                json?.optString("street", null), json?.optString("colony", null), json?.optString("city", null),
                json?.optString("state", null), json?.optString("postalCode", null),
            )
        }
    }

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody) = JSONObject(body.string()).run {
            // An absent "extendedOcrData" becomes an empty object, so the map built below is empty
            // rather than null.
            val extended = optJSONObject("extendedOcrData") ?: JSONObject()
            // Absent strings parse as null, while the four ints parse as 0 when absent or not
            // numeric. The extended map keeps values as org.json objects; for example, a JSON null
            // is stored as JSONObject.NULL, not as Kotlin null.
            ResponseOCRData(
                optString("fullName", null), optString("firstName", null), optString("middleName", null),
                optString("lastName", null), optString("givenNameMrz", null), optString("lastNameMrz", null),
                optString("gender", null), optString("birthDate", null), optString("address", null),
                ResponseAddressFields.fromJson(optJSONObject("addressFields")),
                ResponseAddressFields.fromJson(optJSONObject("addressFieldsFromStatement")),
                optString("issuingCountry", null), optString("curp", null), optString("cic", null),
                optString("claveDeElector", null), optString("numeroEmisionCredencial", null), optString("ocr", null),
                optInt("registrationDate"), optInt("issueDate"), optInt("expirationDate"), optInt("notExtracted"),
                extended.keys().asSequence().associateWith { extended.get(it) },
            )
        }
    }
}
