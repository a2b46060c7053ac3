/*
 * Runs the screen for uploading a PDF and signing documents: on create it inflates the layout,
 * reads two boolean extras, gets an AESViewModel, wires the widgets and starts collecting state.
 * User actions go to the view model as calls, and state comes back through updateViewState, which
 * toggles layouts and reports screen-opened events under the current screenName. Picking a PDF
 * goes out through startActivityForResult with PICK_REQUEST and returns in onActivityResult. The
 * companion holds the start launcher and private helpers that rebuild embedded strings at runtime
 * (extra keys, intent actions, the MIME type, a toast text), finding their helper methods by
 * reflection and caching them by numeric id.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.queryDisplayName
import com.telrofen.welcome_sdk.commons.utils.readRequestBody
import com.telrofen.welcome_sdk.commons.utils.setVisibleOrGone
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAesBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.runtime.decoding.CharCursor
import com.runtime.decoding.KeyedCursor
import com.runtime.decoding.PairCursor
import com.a.d.ReflectionCache

import java.lang.reflect.Method

import kotlinx.coroutines.launch

/**
 * Activity for uploading and signing documents.
 * */
internal class AESActivity : BaseActivity() {

    /**
     * Starts as the pre-sign screen and is reassigned in updateViewState, so later
     * sendScreenOpened and sendScreenClosed calls report whichever screen was last set.
     */
    override var screenName: ScreenName = ScreenName.AES_PRESIGN
    override val module: Modules = Modules.AE_SIGNATURE

    /**
     * Assigned in safeOnCreate before any other member uses it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: OnboardSdkActivityAesBinding

    internal lateinit var viewModel: AESViewModel

    /**
     * Created in initView; its click callback gives a position that is looked up in the view
     * model's current pdfDocuments list.
     */
    internal lateinit var rvAdapter: DocumentsAdapter

    /**
     * The order matters: the binding must exist before initView and openPdfBlock touch its views,
     * and the view model must exist before the listeners and observers that call it are set up.
     */
    public override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityAesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both flags default to false when the extra is missing, so a bare launch shows neither
        // the upload step nor signed documents.
        val showUploadStep = intent.getBooleanExtra(decodeString("", 19).intern(), false)
        val showSignedDocuments = intent.getBooleanExtra(decodeString("", 21).intern(), false)
        viewModel = AESViewModel.get(this)

        initView()

        // The upload block's listeners and underlined labels are only set up when the upload step
        // is requested; otherwise those views keep no handlers.
        if (showUploadStep) {
            openPdfBlock(binding)
        }
        setupObserver()
        // The callback passed here hands each result it receives to the SDK's aesBus through
        // publishResult.
        viewModel.onViewCreated(showUploadStep, showSignedDocuments) {
            viewModel.publishResult(IncodeWelcome.getInstance().aesBus, it)
        }

        // This collection runs in lifecycleScope without repeatOnLifecycle, so it stays active
        // from creation until the activity is destroyed, including while stopped.
        lifecycleScope.launch {
            viewModel.moduleResultProcessedState.collect(AESActivityFinishCollector(this@AESActivity))
        }
    }

    private fun initView() {
        // The click position is used as an index into uiState.value.pdfDocuments at click time, so
        // it reads the latest list rather than one captured here.
        rvAdapter = DocumentsAdapter(onViewDocumentClicked = {
            val pdfDocument = viewModel.uiState.value.pdfDocuments[it]
            val documentUrl = pdfDocument.document.getDocumentUrl()
            openPDFDocument(documentUrl)
        })

        binding.rvDocuments.layoutManager = LinearLayoutManager(this)
        binding.rvDocuments.adapter = rvAdapter

        // One listener serves all three checkboxes; the when matches the clicked button by
        // equality against each binding view and routes its checked state to the matching
        // view-model method, and any other button is ignored.
        val onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                when (buttonView) {
                    binding.termsAndConditionsCheckBox -> viewModel.onTermsAndConditionsIsChecked(isChecked)
                    binding.signGenerateCertCheckBox -> viewModel.onSignGenerateCertificateIsChecked(
                        isChecked
                    )

                    binding.signLegalBindingCheckBox -> viewModel.onSignLegalBindingIsChecked(isChecked)
                }
            }
        binding.termsAndConditionsCheckBox.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.signGenerateCertCheckBox.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.signLegalBindingCheckBox.setOnCheckedChangeListener(onCheckedChangeListener)

        // The screen-closed event is sent before the view model is told, so it is reported under
        // the screenName in effect at the moment of the click.
        binding.continueButton.setOnClickListener {
            EventUtils.sendScreenClosed(repo, screenName, module)
            viewModel.onContinueButtonClicked()
        }
        // This button is only made visible by showConfirmedSignature, in the signing-success
        // branch when downloadDocument is set.
        binding.continueAndFinishButton.setOnClickListener { viewModel.onContinueAndFinishButtonClicked() }
    }

    /**
     * Takes the binding as a parameter but wires the same views the activity's binding holds; only
     * called from safeOnCreate when the upload step is on.
     */
    private fun openPdfBlock(binding: OnboardSdkActivityAesBinding) {
        setUnderlinedText(
            binding.uploadLayout.aesUploadAddDocTv,
            R.string.onboard_sdk_aes_upload_screen_add_document_label
        )
        setUnderlinedText(
            binding.uploadLayout.aesUploadRemoveDocTv,
            R.string.onboard_sdk_aes_upload_screen_remove_label
        )

        // Removing and adding only notify the view model or open the picker; the label swap
        // between add and remove happens later in updateViewState's UploadDocument branch.
        binding.uploadLayout.aesUploadRemoveDocTv.setOnClickListener {
            viewModel.onRemovePDFClicked()
        }
        binding.uploadLayout.aesUploadAddDocTv.setOnClickListener {
            openDocumentPicker()
        }

        binding.uploadLayout.apply {

            aesUploadContinueBtn.setOnClickListener {
                viewModel.onAESUploadContinueBtnClicked()
            }

        }
    }

    /**
     * Builds an intent from a decoded action and restricts it to a decoded MIME type; the same
     * MIME value is decoded again in onActivityResult and openPDFDocument.
     */
    private fun openDocumentPicker() {
        val intent = Intent(decodeMasked("", true, intArrayOf()).intern())
        intent.type = decodeString("", 15).intern()
        // The request code ties this launch to the PICK_REQUEST branch in onActivityResult.
        startActivityForResult(intent, PICK_REQUEST)
    }

    /**
     * Only PICK_REQUEST results are handled; other codes fall through after the base class has
     * seen them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PICK_REQUEST -> {
                if (resultCode == RESULT_OK) {
                    // A cancelled pick, a null intent or an intent without a URI is ignored
                    // silently.
                    data?.data?.let { uri ->
                        val mime = contentResolver.getType(uri)
                        // The content resolver's MIME type must equal the same decoded type the
                        // picker was filtered by; a null type never matches and leads to the
                        // toast.
                        if (mime == decodeString("", 15).intern()) {
                            viewModel.onPDFSelected(uri)
                        } else {
                            Toast.makeText(this, decodeString("", 24).intern(), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * repeatOnLifecycle restarts observeUiState each time the activity reaches STARTED and cancels
     * it when the activity stops, so no view updates run while it is in the background.
     */
    private fun setupObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeUiState()
            }
        }
    }

    /**
     * Maps each screen state to the visibility of the loading, fail, upload, signature and success
     * layouts. Several branches also update screenName and send a screen-opened event.
     */
    internal fun updateViewState(state: AESScreenState) {
        // The fail layout is hidden before each update, so it is shown only in the empty and
        // failure branches below.
        binding.failLayout.setVisibleOrGone(false)

        when (state) {
            is AESScreenState.EmptyState -> {
                binding.loadingLayout.setVisibleOrGone(false)
                binding.failLayout.setVisibleOrGone(true)

                binding.signatureLayout.setVisibleOrGone(false)
                binding.uploadLayout.contentLayout.setVisibleOrGone(false)
            }

            is AESScreenState.UploadDocument -> {
                binding.signatureLayout.setVisibleOrGone(false)
                val uploadLayout = binding.uploadLayout
                uploadLayout.contentLayout.setVisibleOrGone(true)
                // The upload continue flag stands for a selected PDF: when it is set, the chosen
                // file's display name is shown at full opacity with the remove action; otherwise
                // the empty label is dimmed to half opacity with the add action.
                if (viewModel.uiState.value.isAesUploadContinueBtnEnabled) {
                    uploadLayout.aesUploadContractNameTv.text =
                        contentResolver.queryDisplayName(viewModel.uiState.value.pdfToUpload)

                    uploadLayout.aesUploadContractNameTv.alpha = 1f
                    uploadLayout.aesUploadDocumentIcon.setVisibleOrGone(true)
                    uploadLayout.aesUploadAddDocTv.setVisibleOrGone(false)
                    uploadLayout.aesUploadRemoveDocTv.setVisibleOrGone(true)
                } else {
                    uploadLayout.aesUploadContractNameTv.text =
                        getString(R.string.onboard_sdk_aes_upload_screen_empty_label)
                    uploadLayout.aesUploadContractNameTv.alpha = 0.5f
                    uploadLayout.aesUploadDocumentIcon.setVisibleOrGone(false)
                    uploadLayout.aesUploadAddDocTv.setVisibleOrGone(true)
                    uploadLayout.aesUploadRemoveDocTv.setVisibleOrGone(false)
                }
            }

            is AESScreenState.GeneratingUploadLink -> {
                binding.loadingLayout.setVisibleOrGone(true)
                binding.uploadLayout.contentLayout.setVisibleOrGone(false)
            }

            is AESScreenState.GeneratingUploadLinkSuccess -> {
                // The request body is built only once: if the state already holds one, this branch
                // does nothing, and if reading the URI yields null, nothing is passed on.
                if (viewModel.uiState.value.requestBody == null) {
                    contentResolver.readRequestBody(viewModel.uiState.value.pdfToUpload)?.let { requestBody ->
                        viewModel.onUploadRequestBodyBuilt(requestBody)
                    }
                }
            }

            is AESScreenState.UploadingDocument -> {
                binding.loadingLayout.setVisibleOrGone(true)
                binding.uploadLayout.contentLayout.setVisibleOrGone(false)
            }

            is AESScreenState.UploadingSuccess -> {
                binding.loadingLayout.setVisibleOrGone(true)
                binding.uploadLayout.contentLayout.setVisibleOrGone(false)
            }

            is AESScreenState.FetchingUnsignedDocuments -> {
                binding.loadingLayout.setVisibleOrGone(true)
                binding.uploadLayout.contentLayout.setVisibleOrGone(false)
            }

            is AESScreenState.UnsignedDocumentsFetched -> {
                binding.loadingLayout.setVisibleOrGone(false)
                binding.signatureLayout.setVisibleOrGone(true)
            }

            is AESScreenState.SigningDocument -> {
                // Both views are only ever set visible in this method; the later success and
                // failure branches hide loadingLayout but leave txtSigning as it is.
                binding.loadingLayout.setVisibleOrGone(true)
                binding.txtSigning.setVisibleOrGone(true)
            }

            is AESScreenState.SigningSuccess -> {
                binding.loadingLayout.setVisibleOrGone(false)
                // downloadDocument decides the next screen: the confirmed-signature view within
                // the signature layout, or the separate success layout, each reported under its
                // own screen name.
                if (viewModel.uiState.value.downloadDocument) {
                    screenName = ScreenName.AES_SIGNED
                    EventUtils.sendScreenOpened(repo, screenName, module)
                    showConfirmedSignature()
                } else {
                    screenName = ScreenName.AES_SUCCESS
                    EventUtils.sendScreenOpened(repo, screenName, module)
                    binding.successLayout.setVisibleOrGone(true)
                }
            }

            is AESScreenState.FetchingSignedDocuments -> {
                screenName = ScreenName.AES_CONFIRMED_SIGNATURE_DETAILS
                EventUtils.sendScreenOpened(repo, screenName, module)
                binding.loadingLayout.setVisibleOrGone(true)
            }

            is AESScreenState.SignedDocumentsFetched -> {
                binding.loadingLayout.setVisibleOrGone(false)
            }

            is AESScreenState.NoInternetConnection -> showNoNetworkMessage { viewModel.retryLastNetworkCall() }
            is AESScreenState.FetchingSignedDocumentsFailed,
            is AESScreenState.GeneratingUploadLinkFailed,
            is AESScreenState.FetchingUnsignedDocumentsFailed,
            is AESScreenState.SigningFailed,
            is AESScreenState.UploadingFailed -> {
                // All five failure states share one handling: one failed screen name, one event,
                // and the fail layout instead of the loader.
                screenName = ScreenName.AES_FAILED
                EventUtils.sendScreenOpened(repo, screenName, module)

                binding.loadingLayout.setVisibleOrGone(false)
                binding.failLayout.setVisibleOrGone(true)
            }
        }
    }

    /**
     * Reuses the signing layout as a confirmation: it swaps the continue button for
     * continue-and-finish, changes the titles and dims the checkboxes to half opacity without
     * disabling them.
     */
    private fun showConfirmedSignature() {
        binding.continueAndFinishButton.setVisibleOrGone(true)
        binding.continueButton.setVisibleOrGone(false)

        binding.txtAesConfirmTitle.text = getString(R.string.onboard_sdk_aes_confirmed_signature_title)
        binding.txtAesConfirmDocumentsListTitle.text =
            getString(R.string.onboard_sdk_aes_confirmed_signature_documents_list_title)

        binding.termsAndConditionsCheckBox.alpha = 0.5f
        binding.signGenerateCertCheckBox.alpha = 0.5f
        binding.signLegalBindingCheckBox.alpha = 0.5f
    }

    /**
     * The underline span covers the whole string, from index 0 to its length, with flags 0.
     */
    private fun setUnderlinedText(textView: TextView, @StringRes stringRes: Int) {
        val string: String = textView.context.getString(stringRes)
        val content = SpannableString(string)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        textView.text = content
    }

    /**
     * Opens the URL in another app with the decoded action and the decoded PDF MIME type; it is
     * called from the adapter's view-document callback.
     */
    fun openPDFDocument(documentUrl: String) {
        val intent = Intent(decodeString("", 26).intern())
        val uri = Uri.parse(documentUrl)
        intent.setDataAndType(uri, decodeString("", 15).intern())
        // Assigning flags replaces any others with read-URI permission only.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // Without a matching activity, startActivity would throw ActivityNotFoundException, so a
        // long toast is shown instead.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(
                this,
                R.string.onboard_sdk_aes_open_pdf_error,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {
        /**
         * Any request code works as long as openDocumentPicker and onActivityResult use the same
         * value.
         */
        private const val PICK_REQUEST = 76

        /**
         * These four char keys are used only inside decodeString's rounds: the mix keys are first
         * widened to Long and XORed with a fixed constant, while the round keys are passed as they
         * are.
         */
        private const val firstRoundKey = '\u5277'
        private const val secondMixKey = '\uf3d2'
        private const val firstMixKey = '\ue3c4'
        private const val secondRoundKey = '\u0f9e'
        /**
         * Before slicing, decodeMasked maps this table char by char through a reflected method;
         * when it is null, that mapping is skipped.
         */
        private val maskTable: CharArray? = charArrayOf()
        private val methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Used twice in decodeExtraKey: XORed with a constant to seed KeyedCursor.expand, and
         * passed unchanged as the third argument to each reflected call.
         */
        private const val extraKeySeed = 1434538238612932117L
        private val extraMethodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Puts two boolean extras on an explicit intent for AESActivity and starts it from the
         * given context; a non-activity context gets no new-task flag here.
         */
        @JvmStatic
        public fun start(
            context: Context,
            uploadDocument: Boolean,
            downloadDocument: Boolean
        ) {
            val intent = Intent(context, AESActivity::class.java)
            intent.putExtra(
                decodeExtraKey("", 1).intern(), uploadDocument
            )
            intent.putExtra(
                decodeExtraKey("", 1).intern(), downloadDocument
            )
            context.startActivity(intent)
        }

        // Looks up a reflected method once, then invokes it statically; failures surface their cause.
        private fun invokeCached(id: Int, args: Array<Any?>, load: () -> Method): Any? {
            // The cache is checked on every call, so load runs only for an id that has no cached
            // Method yet; later calls reuse it.
            try {
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    method = load()
                    ReflectionCache.methods[id] = method
                }
                // A null receiver means the looked-up method must be static, or invoke throws.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's exception in InvocationTargetException;
                // rethrowing the cause lets callers see the original exception, and the exception
                // itself is rethrown when there is no cause.
                throw e.cause ?: e
            }
        }

        // Each byte becomes the low half of one char.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        /**
         * Resolves the four-int method that decodeString calls for each half-round; it runs only
         * on a cache miss for id 893269057.
         */
        private fun loadRoundMethod(): Method =
            (ReflectionCache.loadClass(9671.toChar(), 2315, 20) as Class<*>).getMethod(
                decodeMethodName(0, -1, 2),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )

        // Decodes an embedded string in two-char blocks, sixteen rounds per block.
        private fun decodeString(data: String, length: Int): String {
            // Chars are read two at a time at index and index+1, so the input is read as whole
            // pairs and the output is cut to length at the end.
            val chars = data.toCharArray()
            val cursor = PairCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Within this loop nothing here moves cursor.index; the loop ends only if the
            // reflected call at the bottom advances it past the last pair.
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // sum restarts at 58224 for each pair and drops by 40503 after each of the 16
                // rounds in Int arithmetic, e.g. 58224, then 17721, then -22782.
                var sum = 58224
                // Each round first replaces the second char using the first, then the first using
                // the updated second, so the order of these two calls cannot be swapped.
                repeat(16) {
                    val low = pair[0].code
                    pair[1] = invokeCached(
                        893269057,
                        arrayOf(
                            pair[1].code,
                            (low + sum) xor ((low shl 4) +
                                (firstMixKey.code.toLong() xor -0x54c4ad4f7b466d19L).toInt().toChar().code),
                            low ushr 5,
                            firstRoundKey.code
                        )
                    ) { loadRoundMethod() } as Char
                    // high is read after pair[1] is replaced, so the second half-round uses the
                    // new value.
                    val high = pair[1].code
                    pair[0] = invokeCached(
                        893269057,
                        arrayOf(
                            pair[0].code,
                            (high + sum) xor ((high shl 4) +
                                (secondMixKey.code.toLong() xor -0x54c4ad4f7b466d19L).toInt().toChar().code),
                            high ushr 5,
                            secondRoundKey.code
                        )
                    ) { loadRoundMethod() } as Char
                    sum -= 40503
                }
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                // Passes the cursor as both arguments to a reflected two-Object method, looked up
                // once under id 1150115426.
                invokeCached(1150115426, arrayOf(cursor, cursor)) {
                    (ReflectionCache.loadClass(10351.toChar(), 682, 61) as Class<*>).getMethod(
                        decodeMethodName(0, -1, 1),
                        Any::class.java,
                        Any::class.java
                    )
                }
            }
            // length can be shorter than the decoded buffer; any trailing decoded chars are
            // dropped.
            return String(result, 0, length)
        }

        // Decodes an embedded string from the mask table: chained mixing, rotation, optional reversal and shift.
        private fun decodeMasked(data: String?, reverse: Boolean, params: IntArray): String {
            // bytes is only non-null when data is given; it then picks the mixing method for each
            // position.
            val bytes = data?.toByteArray(charset(""))
            val cursor = CharCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Processing goes in a fixed order: map the table, copy length chars starting at
            // start, mix, rotate, reverse, then shift.
            var table = maskTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = invokeCached(1127624693, arrayOf(table[i].code)) {
                        (ReflectionCache.loadClass(0.toChar(), 451, 43) as Class<*>).getMethod(
                            decodeMethodName(0, -1, 0),
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                }
                table = decoded
            }
            // System.arraycopy throws IndexOutOfBoundsException when start+length exceeds the
            // table size, and NullPointerException when the table is null.
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            // Each char is mixed with the previous output char, starting from zero, so a change at
            // one position affects every later one.
            if (bytes != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val index = cursor.index
                    // A byte equal to 1 selects the method under id 640089804, and any other value
                    // selects the one under id 245786500.
                    mixed[index] = if (bytes[cursor.index].toInt() == 1) {
                        invokeCached(640089804, arrayOf(chars[index].code, previous.code)) {
                            (ReflectionCache.loadClass(38491.toChar(), 1475, 19) as Class<*>).getMethod(
                                decodeMethodName(0, -1, methodNameBytes!!.size.toByte()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    } else {
                        invokeCached(245786500, arrayOf(chars[index].code, previous.code)) {
                            (ReflectionCache.loadClass(41875.toChar(), 2297, 18) as Class<*>).getMethod(
                                decodeMethodName(0, -1, 3),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    }
                    // The output char, not the input, is carried to the next position.
                    previous = mixed[cursor.index]
                    // The cursor advance is again a reflected call on the cursor itself; the loop
                    // relies on it to move index forward.
                    invokeCached(2016753288, arrayOf(cursor, cursor)) {
                        (ReflectionCache.loadClass(11925.toChar(), 2191, 18) as Class<*>).getMethod(
                            decodeMethodName(0, -1, 8),
                            Any::class.java,
                            Any::class.java
                        )
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation: with length 5 and rotation 2, split is 3 and abcde becomes
            // cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // The reverse uses a fresh array, so reading from the end never sees chars already
            // overwritten.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts params[2] from every char; a zero or negative shift leaves the chars
            // unchanged.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index = cursor.index + 1
                }
            }
            return String(chars)
        }

        /**
         * Builds a byte string of size*2+1 bytes, e.g. size 3 gives 7. The first byte is seed+107,
         * and each next byte is the previous value minus the following methodNameBytes entry, read
         * from offset+5 onward.
         */
        private fun decodeMethodName(size: Short, offset: Byte, seed: Byte): String {
            val length = size * 2 + 1
            val bytes = methodNameBytes
            var index = offset + 4
            var value = seed + 107
            val out = ByteArray(length)
            val last = length - 1
            // When the table is null, the first value is mirrored against the last index.
            if (bytes == null) {
                value = last - value
            }
            var position = 0
            // With size 0, the first byte is also the last, so it returns before reading the
            // table.
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return asciiString(out)
                }
                index++
                position++
                value -= bytes!![index]
            }
        }

        // Decodes an embedded intent extra key.
        private fun decodeExtraKey(data: String?, length: Int): String {
            // The decoded array from expand includes four leading chars that act as a repeating
            // key and are dropped from the result.
            val chars = data?.toCharArray()
            val cursor = KeyedCursor()
            // The seed passed to expand is extraKeySeed XORed with a fixed constant.
            val decoded = KeyedCursor.expand(extraKeySeed xor 0x68e843963ab62894L, chars, length)
            cursor.position = 4
            // Each char from index 4 on is XORed with key char position % 4, then passed to the
            // reflected method together with its offset from the key and extraKeySeed.
            while (cursor.position < decoded.size) {
                cursor.offset = cursor.position - 4
                val position = cursor.position
                decoded[position] = invokeCached(
                    2136248997,
                    arrayOf(
                        (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong(),
                        cursor.offset.toLong(),
                        extraKeySeed
                    )
                ) {
                    (ReflectionCache.loadClass(61075.toChar(), 304, 41) as Class<*>).getMethod(
                        decodeExtraMethodName(0, 0, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                } as Char
                // The loop relies on this reflected call on the cursor to advance position.
                invokeCached(-263868601, arrayOf(cursor, cursor)) {
                    (ReflectionCache.loadClass(49322.toChar(), 2426, 42) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                }
            }
            // Returns everything after the four key chars.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds size*3+1 bytes, starting at seed*2+106 and reading the table from index
         * 4-start*3, where each next byte subtracts the next table entry.
         */
        private fun decodeExtraMethodName(start: Short, size: Int, seed: Int): String {
            val length = size * 3 + 1
            var value = seed * 2 + 106
            val bytes = extraMethodNameBytes
            var index = 4 - start * 3
            val out = ByteArray(length)
            val last = length - 1
            // A null table shifts the first value by the start index and moves the index on by
            // one.
            if (bytes == null) {
                val next = index + 1
                value = -index + value
                index = next
            }
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return asciiString(out)
                }
                position++
                val delta = bytes!![index]
                index++
                value = -delta + value
            }
        }
    }
}
