package com.telrofen.welcome_sdk.modules

/** Shows the data read from the ID; the user may edit it when editableOcr is on. */
class IdInfo private constructor(val isEditableOcr: Boolean) : BaseModule(Modules.ID_OCR) {
    class Builder {
        private var editableOcr = false
        fun setEditableOcr(editable: Boolean) = apply { editableOcr = editable }
        fun build() = IdInfo(editableOcr)
    }
}
