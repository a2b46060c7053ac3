package com.telrofen.welcome_sdk.ui.aes

// Applies every emitted UI state to the screen, the documents list and both continue buttons.
internal suspend fun AESActivity.observeUiState() {
    viewModel.uiState.collect {
        updateViewState(it.aesScreenState)

        rvAdapter.updatedNumberOfDocs(it.pdfDocuments.size)

        binding.continueButton.isEnabled = it.isContinueButtonEnabled

        binding.uploadLayout.aesUploadContinueBtn.isEnabled =
            it.isAesUploadContinueBtnEnabled
    }
}
