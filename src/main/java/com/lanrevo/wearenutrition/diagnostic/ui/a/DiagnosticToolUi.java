/*
 * Immutable value holder for one diagnostic tool entry: a list of disease tags, a description and
 * a title, plus an optional navigation target and an optional error label. Values are fixed at
 * construction and read through getters. equals, hashCode and toString all cover the same five
 * fields, so two instances built from equal values compare and hash alike.
 */
package com.lanrevo.wearenutrition.diagnostic.ui.a;

import androidx.navigation.NavDirections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * UI model of a diagnostic tool.
 *
 * @property tags Disease labels shown for the tool.
 * @property description The tool description.
 * @property title The tool title.
 * @property navDirections Optional navigation directions.
 * @property errorLabel Optional error label.
 */
public final class DiagnosticToolUi {

    /**
     * Never null once constructed, but may be empty; the adapter then shows no disease chips for
     * the row.
     */
    private final List<String> tags;
    private final String description;
    private final String title;
    /**
     * This field and errorLabel are the only nullable fields; the constructor does not check them.
     */
    private final NavDirections navDirections;
    private final String errorLabel;

    /**
     * Fails fast when tags, description or title is null, before any field is assigned.
     */
    public DiagnosticToolUi(List<String> tags, String description, String title, NavDirections navDirections, String errorLabel) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(title, "title");
        this.tags = tags;
        this.description = description;
        this.title = title;
        this.navDirections = navDirections;
        this.errorLabel = errorLabel;
    }

    // Constructor used for default arguments: bit 1 = tags, bit 8 = navDirections, bit 16 = errorLabel.
    public DiagnosticToolUi(List tags, String description, String title, NavDirections navDirections, String errorLabel, int defaultsMask, DefaultConstructorMarker marker) {
        // Description and title are always taken as passed, since no bit is tested for them. For
        // example, mask 24 (8 + 16) keeps the given tags but forces navDirections and errorLabel
        // to null, while mask 1 replaces tags with an empty list.
        this((defaultsMask & 1) != 0 ? CollectionsKt.emptyList() : tags, description, title, (defaultsMask & 8) != 0 ? null : navDirections, (defaultsMask & 16) != 0 ? null : errorLabel);
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final NavDirections getNavDirections() {
        return this.navDirections;
    }

    public final String getErrorLabel() {
        return this.errorLabel;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DiagnosticToolUi) {
                DiagnosticToolUi diagnosticToolUI = (DiagnosticToolUi) object;
                // Intrinsics.areEqual is null-safe, so two null navDirections or two null
                // errorLabel values count as equal.
                if (Intrinsics.areEqual(this.tags, diagnosticToolUI.tags) && Intrinsics.areEqual((Object) this.description, (Object) diagnosticToolUI.description) && Intrinsics.areEqual((Object) this.title, (Object) diagnosticToolUI.title) && Intrinsics.areEqual(this.navDirections, diagnosticToolUI.navDirections) && Intrinsics.areEqual((Object) this.errorLabel, (Object) diagnosticToolUI.errorLabel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> list = this.tags;
        int errorLabelHash = 0;
        // Standard 31-multiplier fold over the fields in declaration order, with a null field
        // contributing 0. The result is (((tags*31 + description)*31 + title)*31 +
        // navDirections)*31 + errorLabel, wrapping silently on int overflow.
        int tagsPart = (list != null ? list.hashCode() : 0) * 31;
        String description = this.description;
        int descriptionPart = (tagsPart + (description != null ? description.hashCode() : 0)) * 31;
        String title = this.title;
        int titlePart = (descriptionPart + (title != null ? title.hashCode() : 0)) * 31;
        NavDirections navDirections = this.navDirections;
        int navDirectionsPart = (titlePart + (navDirections != null ? navDirections.hashCode() : 0)) * 31;
        String errorLabel = this.errorLabel;
        if (errorLabel != null) {
            errorLabelHash = errorLabel.hashCode();
        }
        return navDirectionsPart + errorLabelHash;
    }

    @Override
    public String toString() {
        return "DiagnosticToolUI(tags=" + this.tags + ", description=" + this.description + ", title=" + this.title + ", navDirections=" + this.navDirections + ", errorLabel=" + this.errorLabel + ")";
    }
}
