/*
 * Shows the MNA test questions one at a time and passes the chosen answers to a TestViewModel. The
 * view model is created lazily in the store of the mna_test_graph back-stack entry, using the
 * Dagger-injected factory, so injection in onAttach must happen before anything reads it. Once the
 * view exists, the toolbar and the Next button are wired first. The fragment then observes the
 * current question, which redraws the screen, and the action stream, which drives navigation. View
 * lookups go through an id-keyed cache that is emptied when the view is destroyed.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.ViewIds;
import com.lanrevo.wearenutrition.wantests.common.ui.QuestionFragment;
import com.lanrevo.wearenutrition.wantests.common.ui.model.AnswerUi;
import com.lanrevo.wearenutrition.wantests.common.ui.model.QuestionUi;
import com.lanrevo.wearenutrition.wantests.mna.viewmodel.TestViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.LoaderState;
import library.core.common.ui.widget.custom.ProgressToolbarView;

public final class MnaTestFragment extends QuestionFragment {

    /**
     * The constructor leaves this unset, and getViewModelFactory throws if it is read while it is
     * still null.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Kotlin Lazy that creates or fetches the TestViewModel on its first getValue, not when the
     * fragment is constructed.
     */
    private final Lazy viewModel$delegate;
    /**
     * Maps a view id to its View; it is allocated on the first lookup and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(i);
        // A cache miss is resolved against the current root view; when there is no view yet, or it
        // has already been destroyed, the method returns null and caches nothing.
        if (view == null) {
            View view_ = getView();
            if (view_ == null) {
                return null;
            }
            view = view_.findViewById(i);
            // Stores whatever was found, including null for an absent id; a stored null counts as
            // a miss again next time, so the search simply repeats.
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = _$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public MnaTestFragment() {
        super();
        // Looks up the back-stack entry of the mna_test_graph destination; the Lazy wrapper means
        // the NavController is consulted only on first use, after the fragment is attached.
        NavGraphProvider navGraphProvider = new NavGraphProvider(this, R.id.mna_test_graph);
        Lazy lazy = LazyKt.lazy(navGraphProvider);
        // Property metadata only; it travels to both providers alongside the Lazy.
        kotlin.reflect.KProperty backStackEntryKey = (kotlin.reflect.KProperty) BackStackEntryKey.INSTANCE;
        // Hands the injected factory to the view-model machinery; the field is read only when the
        // view model is first created, so it may still be unset here.
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return getFactory();
            }

            public final ViewModelProvider.Factory getFactory() {
                return (ViewModelProvider.Factory) MnaTestFragment.this.getViewModelFactory();
            }

            FactoryProducer() {
                super(0);
            }
        }
        Function0<ViewModelProvider.Factory> factoryProducer = new FactoryProducer();

        // Both providers receive the same Lazy, so the store and the fallback factory come from
        // one back-stack entry.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TestViewModel.class), new BackStackViewModelStoreProvider(lazy, backStackEntryKey), new BackStackFactoryProvider(factoryProducer, lazy, backStackEntryKey));
    }

    /**
     * Returns the injected factory; if injection has not run yet, this throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        return viewModelFactory;
    }

    /**
     * The first call creates or fetches the view model, which needs the graph entry on the back
     * stack and the factory already injected.
     */
    private final TestViewModel getViewModel() {
        return (TestViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach so the factory field is filled before any lifecycle
        // code can ask for the view model.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Toolbar setup reads the view model, so it is created here at the latest; observers are
        // attached only after the views are wired.
        setupViews();
        observeViewModel();
    }

    private final void observeViewModel() {
        MnaTestFragment fragment;
        // Function reference bound to this fragment that forwards each emitted QuestionUi to
        // onCurrentQuestionChanged.
        final class CurrentQuestionReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((QuestionUi) o);
                return Unit.INSTANCE;
            }

            public final void invoke(QuestionUi question) {
                ((MnaTestFragment) receiver).onCurrentQuestionChanged(question);
            }

            CurrentQuestionReference(MnaTestFragment fragment1) {
                super(1, fragment1, MnaTestFragment.class, "onCurrentQuestionChanged",
                        "onCurrentQuestionChanged(Lcom/lanrevo/wearenutrition/wantests/common/ui/model/QuestionUi;)V", 0);
            }
        }
        // The local fragment is assigned here and reused as the receiver of the second reference.
        LifecycleExtensionsKt.observe(this, this.getViewModel().getCurrentQuestionLiveData(), new CurrentQuestionReference(fragment = this));
        final class ActionsReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((LoaderState) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LoaderState action) {
                ((MnaTestFragment) receiver).handleActions(action);
            }

            ActionsReference(MnaTestFragment fragment1) {
                super(1, fragment1, MnaTestFragment.class, "handleActions",
                        "handleActions(Llibrary/core/common/ui/UIActions;)V", 0);
            }
        }
        LifecycleExtensionsKt.observe(this, this.getViewModel().getActions(), new ActionsReference(fragment));
    }

    /**
     * Null emissions are ignored. setEnabled gets the question's mandatory flag before the
     * question is drawn, and submitAnswer consults isEnabled when nothing is selected.
     */
    private final void onCurrentQuestionChanged(QuestionUi uiState) {
        if (uiState != null) {
            this.setEnabled(uiState.isMandatory());
            this.showQuestion(uiState);
        }
    }

    private final void handleActions(LoaderState action) {
        if (action instanceof Action.Next) {
            this.navigateBack();
        } else if (action instanceof Action.Back) {
            this.getViewModel().calculateResult();
            this.navigateToResult();
        }
    }

    private final void navigateBack() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigateUp();
    }

    private final void setupViews() {
        this.setupToolbar();
        this.setupNextButton();
    }

    private final void setupToolbar() {
        ProgressToolbarView toolbar = (ProgressToolbarView) this._$_findCachedViewById(ViewIds.tests_toolbar);
        // The progress maximum is the number of questions in the test definition, so a definition
        // with six questions gives a maximum of 6.
        toolbar.setMax(this.getViewModel().getTestDefinition().getQuestions().size());
        toolbar.setText(this.getViewModel().getTitleText());
        // Clicking the left toolbar view steps back through the view model's goBack instead of
        // leaving the screen directly.
        final class LeftClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                MnaTestFragment.this.getViewModel().goBack();
            }

            LeftClickAction() {
                super(0);
            }
        }
        toolbar.setDoOnLeftViewClick(new LeftClickAction());
        // Clicking the right toolbar view triggers navigateToInput.
        final class RightClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                MnaTestFragment.this.navigateToInput();
            }

            RightClickAction() {
                super(0);
            }
        }
        toolbar.setDoOnRightViewClick(new RightClickAction());
    }

    private final void navigateToInput() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(MnaTestInputDirections.companion.toMnaTest());
    }

    /**
     * The Next button submits whatever is currently selected.
     */
    private final void setupNextButton() {
        ((AppCompatButton) this._$_findCachedViewById(ViewIds.tests_next_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MnaTestFragment.this.submitAnswer();
            }
        });
    }

    private final void submitAnswer() {
        RadioGroup radioGroup = (RadioGroup) this._$_findCachedViewById(ViewIds.tests_answers_radiogroup);
        Intrinsics.checkNotNullExpressionValue(radioGroup, "tests_answers_radiogroup");
        // getCheckedRadioButtonId returns -1 when no button is checked; that value becomes null,
        // so later steps test only for null.
        Integer selectedId = radioGroup.getCheckedRadioButtonId();
        boolean nothingSelected = selectedId.intValue() == -1;
        AnswerUi answer = null;
        if (nothingSelected) {
            selectedId = null;
        }
        // An empty selection is an error only when isEnabled is true; otherwise the question is
        // skipped and null goes to the view model.
        if (selectedId == null && isEnabled()) {
            String message = this.getString(R.string.error_question_required_label);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_question_required_label)");
            ViewExtensionsKt.showErrorMessage(this, message);
        } else {
            CharSequence selectedOptionLabel = null;
            if (selectedId != null) {
                selectedId.intValue();
                RadioGroup answersGroup = (RadioGroup) this._$_findCachedViewById(ViewIds.tests_answers_radiogroup);
                Intrinsics.checkNotNullExpressionValue(answersGroup, "tests_answers_radiogroup");
                // The view returned here is used only if it is a RadioButton; any other view
                // leaves the label null.
                View view = ViewGroupKt.get((ViewGroup) answersGroup, selectedId);
                RadioButton button = (RadioButton) (!(view instanceof RadioButton) ? null : view);
                selectedOptionLabel = button != null ? button.getText() : null;
            }
            // An AnswerUi is built only when both an id and a label exist; if either is missing,
            // null is submitted. Example: checked id 3 with label text "Yes" gives AnswerUi(3,
            // "Yes").
            if (selectedId != null) {
                int id = selectedId.intValue();
                if (selectedOptionLabel != null) {
                    answer = new AnswerUi(id, selectedOptionLabel.toString());
                }
            }

            // Every path that passes the mandatory check ends here, with either an answer or null.
            this.getViewModel().submitAnswer(answer);
        }
    }

    private final void navigateToResult() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(MnaTestInputDirections.companion.toResult());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is gone stops later lookups from returning views of
        // the destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

}
