/*
 * Holds the state of this test on top of BaseTestViewModel. The test definition, title and two
 * result texts come from Eat10MailContentProvider, and each is computed once, on its first read,
 * through a Lazy. The constructor starts the test and reports a screen view, so both happen once
 * per instance. The progress text and caption are built from getResult, so they keep whatever
 * result existed at their first read.
 */
package com.lanrevo.wearenutrition.wantests.eat10.viewmodel;

import androidx.lifecycle.LiveData;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.wantests.common.navigation.BaseTestViewModel;
import com.lanrevo.wearenutrition.wantests.common.ui.model.TestUi;
import com.lanrevo.wearenutrition.wantests.eat10.ui.formatting.Eat10MailContentProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import library.core.common.ui.LoaderState;

public final class Eat10ViewModel extends BaseTestViewModel {
    private final Eat10MailContentProvider testHelper;
    private final TrackScreenPresenter trackScreen;
    private final Lazy currentQuestion;
    private final Lazy title;
    private final Lazy progressText;
    private final Lazy caption;

    public Eat10ViewModel(Eat10MailContentProvider testHelper, TrackScreenPresenter trackScreen) {
        super();
        this.testHelper = testHelper;
        this.trackScreen = trackScreen;

        // buildTestResult supplies what getTestDefinition returns; it is built only when first
        // requested.
        currentQuestion = LazyKt.lazy(new Function0<TestUi>() {
            @Override
            public TestUi invoke() {
                return testHelper.buildTestResult();
            }
        });

        title = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                return testHelper.getTitle();
            }
        });
        progressText = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                // Plain-text and HTML bodies are fixed at first access; a later change in
                // getResult does not reach them.
                return testHelper.loadTextBody(getResult());
            }
        });
        caption = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                return testHelper.loadHtmlBody(getResult());
            }
        });

        // start() runs after every Lazy field is assigned, so a call from it to getTestDefinition
        // finds currentQuestion set.
        start();
        trackScreenView();
    }

    @Override
    public TestUi getTestDefinition() {
        return getCurrentQuestion();
    }

    public String getTitle() {
        return resolveTitle();
    }

    public String getCaption() {
        return resolveCaption();
    }

    public String getProgressText() {
        return resolveProgressText();
    }

    public final LiveData<LoaderState> getActions() {
        // Exposes the base class events as LiveData of LoaderState through an unchecked cast.
        return (LiveData) getEvents();
    }

    private TestUi getCurrentQuestion() {
        return (TestUi) this.currentQuestion.getValue();
    }
    private String resolveTitle() {
        return (String) this.title.getValue();
    }
    private String resolveProgressText() {
        return (String) this.progressText.getValue();
    }
    private String resolveCaption() {
        return (String) this.caption.getValue();
    }

    private void trackScreenView() {
        // Reports the EAT10 screen with type TEST and category DIAGNOSTIC, passing the
        // not-applicable value as the last argument.
        this.trackScreen.trackScreen(ScreenName.EAT10, ScreenType.TEST, ScreenCategory.DIAGNOSTIC, NotApplicable.NA.getValue());
    }
}
