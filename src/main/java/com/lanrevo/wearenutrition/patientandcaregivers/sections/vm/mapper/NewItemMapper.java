/*
 * Copies domain news items one by one into UI models and returns them as a new list in the same
 * order. Each item's multimedia becomes a nested MultimediaUI built from its image and document
 * URLs.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.NewsItem;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.MultimediaUI;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.NewItemUI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps the news items received from the domain layer to the models
 * with the properties required by the UI.
 */
public final class NewItemMapper {
	public static final NewItemMapper INSTANCE = new NewItemMapper();

	private NewItemMapper() {
	}

	public final List<NewItemUI> toNewItemUIs(List<NewsItem> from) {
		Intrinsics.checkNotNullParameter(from, "from");
		Iterable<NewsItem> items = (Iterable) from;
		// The list is sized to the input's size when the input is a Collection, and to 10
		// otherwise, so filling it needs no regrowth in the usual case.
		Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
		for (NewsItem item : items) {
			// A fresh MultimediaUI is built for each item, so UI objects share no multimedia
			// instance with the domain model. getMultimedia() must not return null here, or the
			// call throws NullPointerException.
			result.add(new NewItemUI(item.getId(), item.getTitle(), item.getBody(), item.getPatientSection(), item.getPathologies(), new MultimediaUI(item.getMultimedia().getImageUrl(), item.getMultimedia().getDocumentUrl()), item.getPublished()));
		}
		return (List) result;
	}
}
