package com.lanrevo.wearenutrition.vademecumv2.productdetail.mapper2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.AdditionalInfo;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.ContribInfo;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.Contribution;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.Presentation;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.PresentationItem;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.PresentationsComponent;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.ProductDetailItem;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.AdditionalInfoUI;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.ContribInfoUI;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.ContributionsUI;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.PresentationUI;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.PresentationsCompUI;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.PresentationsGroupUI;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.ProductDetailUI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Mapper to convert entities to their respective UI domain models
 */
public final class ProductDetailMapper {

	/**
	 * The single shared mapper, set once by the static initializer; with the constructor private,
	 * every helper call goes through this object.
	 */
	public static final ProductDetailMapper INSTANCE;

	/**
	 * Builds the UI model from the fields of from, which must be non-null and is checked before
	 * any getter runs. String lists such as allergens, relatedProducts and relatedBiblio are
	 * passed on as the same list objects, so the result shares them with the source item.
	 */
	public final ProductDetailUI toDomain(ProductDetailItem from) {
		Intrinsics.checkNotNullParameter(from, "from");
		String id = from.getId();
		String createdTime = from.getCreatedTime();
		String changedTime = from.getChangedTime();
		String publishedTime = from.getPublishedTime();
		boolean isPublished = from.isPublished();
		String moderationState = from.getModerationState();
		String title = from.getTitle();
		String image = from.getImage();
		boolean isFinanciable = from.isFinanciable();
		String featuredText = from.getFeaturedText();
		List<String> allergens = from.getAllergens();
		// A missing contribInfo list stays null rather than becoming empty, so absent and empty
		// remain distinguishable. A non-null list is mapped element by element in order: three
		// ContribInfo entries give a three-element list of ContribInfoUI, and an empty list gives
		// an empty list.
		List<ContribInfoUI> contribInfo;
		List<ContribInfo> contribInfoItems = from.getContribInfo();
		if (contribInfoItems != null) {
			Iterable<ContribInfo> contribInfoIterable = contribInfoItems;
			// collectionSizeOrDefault returns the list's own size, falling back to 10 only for a
			// non-Collection iterable, so the ArrayList is sized once and need not grow while it
			// fills.
			Collection<ContribInfoUI> mappedContribInfo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contribInfoIterable, 10));
			Iterator<ContribInfo> contribInfoIterator = contribInfoIterable.iterator();

			while(contribInfoIterator.hasNext()) {
				ContribInfo item = contribInfoIterator.next();
				ContribInfoUI mapped = INSTANCE.mapContribInfo(item);
				mappedContribInfo.add(mapped);
			}

			contribInfo = (List<ContribInfoUI>)mappedContribInfo;
		} else {
			contribInfo = null;
		}

		String body = from.getBody();
		String bodyNotes = from.getBodyNotes();
		String contribText = from.getContribText();
		// Uses the same null-preserving, order-keeping mapping as contribInfo, producing one
		// ContributionsUI per Contribution.
		List<ContributionsUI> contributions;
		List<Contribution> contributionItems = from.getContributions();
		if (contributionItems != null) {
			Iterable<Contribution> contributionIterable = contributionItems;
			Collection<ContributionsUI> mappedContributions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contributionIterable, 10));
			Iterator<Contribution> contributionIterator = contributionIterable.iterator();

			while(contributionIterator.hasNext()) {
				Contribution item = contributionIterator.next();
				ContributionsUI mapped = INSTANCE.mapContribution(item);
				mappedContributions.add(mapped);
			}

			contributions = (List<ContributionsUI>)mappedContributions;
		} else {
			contributions = null;
		}

		String contribExtraText = from.getContribExtraText();
		String contribNotes = from.getContribNotes();
		boolean isNutritional = from.isNutritional();
		// The presentations section is optional; only when it is present is it converted, together
		// with its nested groups and their items.
		PresentationsGroupUI presentationsComponent;
		PresentationsComponent component = from.getPresentationsComponent();
		if (component != null) {
			presentationsComponent = INSTANCE.mapPresentationsComponent(component);
		} else {
			presentationsComponent = null;
		}

		String nutritionTable = from.getNutritionTable();
		// There is no null check here because the ProductDetailItem constructor rejects a null
		// additionalInfo. This list is therefore always present, and it maps to a list of equal
		// length, possibly empty.
		Iterable<AdditionalInfo> additionalInfoIterable = from.getAdditionalInfo();
		Collection<AdditionalInfoUI> mappedAdditionalInfo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(additionalInfoIterable, 10));
		Iterator<AdditionalInfo> additionalInfoIterator = additionalInfoIterable.iterator();

		while(additionalInfoIterator.hasNext()) {
			AdditionalInfo item = additionalInfoIterator.next();
			AdditionalInfoUI mapped = INSTANCE.mapAdditionalInfo(item);
			mappedAdditionalInfo.add(mapped);
		}

		List<AdditionalInfoUI> additionalInfo = (List<AdditionalInfoUI>)mappedAdditionalInfo;
		String generalNotes = from.getGeneralNotes();
		List<String> relatedProducts = from.getRelatedProducts();
		List<String> relatedBiblio = from.getRelatedBiblio();
		String cookBook = from.getCookbook();
		// The argument order must match the ProductDetailUI constructor exactly. Many neighbouring
		// arguments are Strings, so a swap would still compile while putting text in the wrong
		// place. The source's cookbook value feeds the cookBook argument.
		return new ProductDetailUI(id, createdTime, changedTime, publishedTime, isPublished, moderationState, title, image, isFinanciable, featuredText, allergens, contribInfo, body, bodyNotes, contribText, contribNotes, contributions, contribExtraText, isNutritional, presentationsComponent, nutritionTable, additionalInfo, generalNotes, relatedProducts, relatedBiblio, cookBook);
	}

	/**
	 * Copies the label and value one to one.
	 */
	private final ContribInfoUI mapContribInfo(ContribInfo contribInfo) {
		return new ContribInfoUI(contribInfo.getLabel(), contribInfo.getValue());
	}

	/**
	 * Copies the colour, contribution, extra info and value in constructor order.
	 */
	private final ContributionsUI mapContribution(Contribution contribution) {
		return new ContributionsUI(contribution.getColor(), contribution.getContribution(), contribution.getExtraInfo(), contribution.getValue());
	}

	/**
	 * Copies the title, text and notes in constructor order.
	 */
	private final AdditionalInfoUI mapAdditionalInfo(AdditionalInfo additionalInfo) {
		return new AdditionalInfoUI(additionalInfo.getTitle(), additionalInfo.getText(), additionalInfo.getNotes());
	}

	/**
	 * Maps one presentation group: the titles and group comment are copied, and its item list goes
	 * through mapPresentationItem, with a null list kept as null.
	 */
	private final PresentationsCompUI mapPresentation(Presentation presentation) {
		String title = presentation.getTitle();
		String extraTitle = presentation.getExtraTitle();
		String grpComment = presentation.getGrpComment();
		List<PresentationUI> presentations;
		List<PresentationItem> presentationItems = presentation.getPresentations();
		if (presentationItems != null) {
			Iterable<PresentationItem> iterable = presentationItems;
			Collection<PresentationUI> mappedPresentations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
			Iterator<PresentationItem> iterator = iterable.iterator();

			while(iterator.hasNext()) {
				PresentationItem item = iterator.next();
				PresentationUI mapped = INSTANCE.mapPresentationItem(item);
				mappedPresentations.add(mapped);
			}

			presentations = (List<PresentationUI>)mappedPresentations;
		} else {
			presentations = null;
		}

		return new PresentationsCompUI(title, extraTitle, grpComment, presentations);
	}

	/**
	 * Maps the top of the presentation tree. Each group goes through mapPresentation, which in
	 * turn maps that group's items, and the component-wide comment and nomenclator fields are then
	 * copied across. A null group list stays null.
	 */
	private final PresentationsGroupUI mapPresentationsComponent(PresentationsComponent component) {
		List<PresentationsCompUI> groups;
		List<Presentation> groupItems = component.getGroups();
		if (groupItems != null) {
			Iterable<Presentation> iterable = groupItems;
			Collection<PresentationsCompUI> mappedGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
			Iterator<Presentation> iterator = iterable.iterator();

			while(iterator.hasNext()) {
				Presentation item = iterator.next();
				PresentationsCompUI mapped = INSTANCE.mapPresentation(item);
				mappedGroups.add(mapped);
			}

			groups = (List<PresentationsCompUI>)mappedGroups;
		} else {
			groups = null;
		}

		return new PresentationsGroupUI(groups, component.getGlobalComment(), component.getNomenclator(), component.getNomenclatorInfo());
	}

	/**
	 * Copies the five item fields one to one, in constructor order.
	 */
	private final PresentationUI mapPresentationItem(PresentationItem presentationItem) {
		return new PresentationUI(presentationItem.getTexto(), presentationItem.getInfo(), presentationItem.getCi(), presentationItem.getCn(), presentationItem.getCsap());
	}

	private ProductDetailMapper() {}

	static {
		INSTANCE = new ProductDetailMapper();
	}
}
