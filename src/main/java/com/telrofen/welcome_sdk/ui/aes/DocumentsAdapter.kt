/*
 * Displays a list of document rows in a RecyclerView and reports which row the user wants to open.
 * The adapter stores only a count, not the documents, so each row is built from its position
 * alone. The row title shows the 1-based index, and an underlined link passes the 0-based position
 * to onViewDocumentClicked. updatedNumberOfDocs is the only way to change the list.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkAesDocsRvItemBinding

internal class DocumentsAdapter(
    private var numberOfDocs: Int = 0,
    private val onViewDocumentClicked: (Int) -> Unit,
) :
    RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    class ViewHolder(
        private val itemBinding: OnboardSdkAesDocsRvItemBinding,
        private val onViewDocumentClicked: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * For example, position 0 gets title argument 1, but a click on that row still reports 0
         * to the callback.
         */
        fun bind(position: Int) {
            val binding = itemBinding
            val context = binding.root.context
            binding.tvContractName.text = context.getString(
                R.string.onboard_sdk_aes_documents_list_item_title,
                position + 1,
            )
            val doc: SpannableString = SpannableString(
                context.getString(R.string.onboard_sdk_aes_documents_list_item_view_doc)
            )
            // The underline covers the whole link text, from 0 to its length.
            doc.setSpan(UnderlineSpan(), 0, doc.length, 0)
            binding.tvViewDoc.text = doc
            binding.tvViewDoc.setOnClickListener { onViewDocumentClicked(position) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OnboardSdkAesDocsRvItemBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return ViewHolder(binding, onViewDocumentClicked)
    }

    /**
     * The list shows exactly numberOfDocs rows, and it starts empty when the default of 0 is used.
     */
    override fun getItemCount(): Int = numberOfDocs

    fun updatedNumberOfDocs(number: Int) {
        // If the count is the same, nothing happens and no rebind is triggered; otherwise every
        // row is refreshed.
        if (numberOfDocs != number) {
            numberOfDocs = number
            notifyDataSetChanged()
        }
    }
}
