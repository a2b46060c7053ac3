/*
 * Works as a callback that wraps a received face template in a new FaceInfo tied to the
 * constructor's owner ID and adds it through the activity's repository.
 */
package com.telrofen.welcome_sdk.ui.approve

import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate

internal class FaceTemplateSaver(
    private val ownerId: String,
    private val activity: ApproveActivity
) : (ResponseFaceTemplate) -> Unit {

    override fun invoke(template: ResponseFaceTemplate) {
        // Each call adds one record; this code does no duplicate check.
        activity.repo.addFace(FaceInfo(
            faceInfoId = 0,
            templateId = null,
            faceTemplate = template.faceTemplate,
            customerUUID = ownerId
        ))
    }

}
