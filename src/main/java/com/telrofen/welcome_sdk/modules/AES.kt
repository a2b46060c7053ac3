/*
 * Configures the module registered as Modules.AE_SIGNATURE with upload and download document
 * flags; Builder gathers them through chained setters before build() passes both to the
 * constructor.
 */
package com.telrofen.welcome_sdk.modules

class AES(
        val uploadDocument: Boolean = false,
        val downloadDocument: Boolean = false
) : BaseModule(Modules.AE_SIGNATURE) {

    class Builder {
        private var uploadDocument = false
        private var downloadDocument = false
        fun setUploadDocument(uploadDocument: Boolean): Builder {
            this.uploadDocument = uploadDocument
            return this
        }

        fun setDownloadDocument(downloadDocument: Boolean): Builder {
            this.downloadDocument = downloadDocument
            return this
        }

        /**
         * Flags never set stay false, matching the constructor defaults.
         */
        fun build(): AES {
            return AES(uploadDocument, downloadDocument)
        }
    }
}
