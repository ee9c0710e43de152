/*
 * Holds the state of the MNA test flow on top of BaseTestViewModel. MnaResultMapper builds the
 * test definition, the title and the two result texts on first read, and these are then cached. So
 * the description and footer show the result as it stood when each was first read. Construction
 * also calls start and records one screen view. applyBmiResult turns the stored weight and height
 * into a BMI band and preselects it on the sixth question.
 */
package com.lanrevo.wearenutrition.wantests.mna.viewmodel;

import androidx.lifecycle.LiveData;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.wantests.common.navigation.BaseTestViewModel;
import com.lanrevo.wearenutrition.wantests.common.ui.model.QuestionUi;
import com.lanrevo.wearenutrition.wantests.common.ui.model.TestUi;
import com.lanrevo.wearenutrition.wantests.mna.ui.report.MnaResultMapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import library.core.common.ui.LoaderState;

public final class TestViewModel extends BaseTestViewModel {

    public static final Companion Companion = new Companion(null);
    /**
     * Builds the question screen, the title, and the HTML and plain-text mail bodies.
     */
    private final MnaResultMapper testHelper;
    private final BmiCalculator bmiHelper;
    private final TrackScreenPresenter trackScreen;
    /**
     * Kotlin lazy defaults to synchronized initialization, so each loader below runs at most once
     * per instance.
     */
    private final Lazy question$delegate;
    private final Lazy title$delegate;
    private final Lazy description$delegate;
    private final Lazy footer$delegate;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public TestViewModel(MnaResultMapper mnaResultMapper, BmiCalculator bmiCalculator, TrackScreenPresenter trackScreenPresenter) {
        super();
        Intrinsics.checkNotNullParameter(mnaResultMapper, "testHelper");
        Intrinsics.checkNotNullParameter(bmiCalculator, "bmiHelper");
        Intrinsics.checkNotNullParameter(trackScreenPresenter, "trackScreen");
        this.testHelper = mnaResultMapper;
        this.bmiHelper = bmiCalculator;
        this.trackScreen = trackScreenPresenter;
        final class QuestionLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return load();
            }

            public final TestUi load() {
                return testHelper.buildScreen();
            }

            QuestionLoader() {
                super(0);
            }
        }
        this.question$delegate = LazyKt.lazy(new QuestionLoader());
        final class TitleLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return load();
            }

            public final String load() {
                return testHelper.getTitle();
            }

            TitleLoader() {
                super(0);
            }
        }
        this.title$delegate = LazyKt.lazy(new TitleLoader());
        final class DescriptionLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return load();
            }

            public final String load() {
                // getResult is read at the first access to the description; later changes to the
                // result do not alter the cached text.
                return testHelper.renderHtmlMail(TestViewModel.this.getResult());
            }

            DescriptionLoader() {
                super(0);
            }
        }
        this.description$delegate = LazyKt.lazy(new DescriptionLoader());
        final class FooterLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return load();
            }

            public final String load() {
                return testHelper.renderTextMail(TestViewModel.this.getResult());
            }

            FooterLoader() {
                super(0);
            }
        }
        this.footer$delegate = LazyKt.lazy(new FooterLoader());
        // All delegates are set before start and logScreenView run, so the definition and text
        // getters are ready from this point on.
        start();
        logScreenView();
    }

    @Override
    public TestUi getTestDefinition() {
        return getQuestion();
    }

    public String getTitleText() {
        return getTitle();
    }

    public String getDescriptionText() {
        return getDescription();
    }

    public String getFooterText() {
        return getFooter();
    }

    public final LiveData<LoaderState> getActions() {
        // Exposes the base event stream as LiveData of LoaderState, the type the fragment
        // observes.
        return (LiveData)getEvents();
    }

    /**
     * The option index comes from bmiCategory; get(5) targets the sixth question, so the list must
     * hold at least six entries or it throws.
     */
    public final void applyBmiResult() {
        int bmiOption = bmiCategory();
        ((QuestionUi) getQuestion().getQuestions().get(5)).setPreselectedOption(bmiOption);
    }

    private final void logScreenView() {
        // Called only from the constructor, so it logs once per view-model instance.
        trackScreen.trackScreen(ScreenName.MNA, ScreenType.TEST, ScreenCategory.DIAGNOSTIC, NotApplicable.NA.getValue());
    }

    private final int bmiCategory() {
        // Height is divided by 100, turning centimetres into metres. Example: weight 70 and height
        // 175 give 70 / 1.75² ≈ 22.86.
        double bmi = bmiHelper.computeBmi(requireResult().getActualWeight(), (double)requireResult().getHeight() / 100.0D);
        // The bands are: below 19 gives 0, 19 up to 21 gives 1, 21 up to 23 gives 2, and 23 or
        // above gives 3, so 22.86 gives 2. A height of 0 yields infinity, or NaN when the weight
        // is also 0, and both fail every comparison and give 3.
        return bmi < (double)19 ? 0 : ((double)19 <= bmi && 21.0D > bmi ? 1 : (21.0D <= bmi && 23.0D > bmi ? 2 : 3));
    }

    private final TestUi getQuestion() {
        return (TestUi)question$delegate.getValue();
    }

    private final String getTitle() {
        return (String)title$delegate.getValue();
    }

    private final String getDescription() {
        return (String)description$delegate.getValue();
    }

    private final String getFooter() {
        return (String)footer$delegate.getValue();
    }
}
