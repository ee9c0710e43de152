package com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model

import java.io.Serializable
import library.core.common.ui.widget.recycler.item.StableIdItem

data class NewItemUI(
    val id: String,
    val title: String,
    val body: String,
    val patientSection: String,
    val pathologies: List<String>,
    val multimediaUI: MultimediaUI,
    val published: Boolean,
) : Serializable, StableIdItem {
    // The item id is numeric and doubles as the stable id in lists
    override fun getStableId(): Long {
        // toLong throws NumberFormatException for a blank id, non-digit text, or a value beyond
        // the Long range.
        return id.toLong()
    }
}
