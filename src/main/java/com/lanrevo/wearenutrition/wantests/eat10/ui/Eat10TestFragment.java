/*
 * Runs one questionnaire screen driven by an Eat10ViewModel that is shared through the back stack
 * entry of eat10_test_graph. The constructor only builds the view model Lazy: store and factory
 * are resolved on the first getViewModel call, after onAttach has run injection. onViewCreated
 * sets up the toolbar and next button, then observes the current question and action LiveData. The
 * selected radio answer goes to the view model, and actions coming back trigger navigation. View
 * lookups go through findCachedView, whose map is emptied in onDestroyView.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.ViewIds;
import com.lanrevo.wearenutrition.wantests.common.ui.QuestionFragment;
import com.lanrevo.wearenutrition.wantests.common.ui.model.AnswerUi;
import com.lanrevo.wearenutrition.wantests.common.ui.model.QuestionUi;
import com.lanrevo.wearenutrition.wantests.eat10.viewmodel.Eat10ViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import library.core.common.extensions.FragmentExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.LoaderState;
import library.core.common.ui.widget.custom.ProgressToolbarView;

public final class Eat10TestFragment extends QuestionFragment {
    /**
     * Public so injection code can assign it; while it is null, the factory provider falls back to
     * the back stack entry's default factory.
     */
    public ViewModelFactory viewModelFactory;
    private final Lazy viewModelLazy;
    /**
     * Maps view ids to views found under getView(); it is cleared when the view is destroyed so
     * stale views are not handed out.
     */
    private HashMap viewCache49;

    public Eat10TestFragment() {
        // The view model is scoped to the back stack entry of the eat10 navigation graph
        Function0 factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return (ViewModelProvider.Factory) getViewModelFactory();
            }
        };
        // One Lazy feeds both the store and the factory providers, so both read the same
        // NavBackStackEntry and the lookup runs at most once.
        Lazy graphEntry = LazyKt.lazy(new GraphEntryProvider(this, R.id.eat10_test_graph));
        KProperty backStackEntryProperty = (KProperty) BackStackEntryProperty.instance;
        Function0 storeProducer = (Function0) (new BackStackViewModelStoreProvider(graphEntry, backStackEntryProperty));
        // Creation is deferred until getValue, and the view model lands in the entry's store, so
        // another fragment asking that entry's store for Eat10ViewModel gets the same instance.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Eat10ViewModel.class), storeProducer,
                (Function0) (new BackStackViewModelFactoryProvider(factoryProducer, graphEntry, backStackEntryProperty)));
    }

    public final ViewModelFactory getViewModelFactory() {
        return this.viewModelFactory;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach and well ahead of the first view model access in
        // onViewCreated.
        FragmentExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are configured before observing, so the toolbar and button exist before any
        // observer can call showQuestion.
        setupViews();
        observeViewModel();
    }

    private void observeViewModel() {
        // Bridges the current-question LiveData to onCurrentQuestionChanged; the reference
        // metadata names that method and its signature.
        final class CurrentQuestionObserver extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((QuestionUi) p1); }

            CurrentQuestionObserver(Eat10TestFragment fragment) {
                super(1, fragment, Eat10TestFragment.class, "onCurrentQuestionChanged",
                        "onCurrentQuestionChanged(Lcom/lanrevo/wearenutrition/wantests/common/ui/model/QuestionUi;)V", 0);
            }

            public Unit invoke(QuestionUi p1) {
                Eat10TestFragment.this.onCurrentQuestionChanged(p1);
                return Unit.INSTANCE;
            }
        }
        LiveData liveData = this.getViewModel().getCurrentQuestionLiveData();
        FragmentExtensionsKt.observe(this, liveData, new CurrentQuestionObserver(this));
        // Same bridge for the actions stream; each value is cast to LoaderState before
        // handleActions receives it.
        final class ActionsObserver extends FunctionReferenceImpl implements Function1 {
            ActionsObserver(Eat10TestFragment fragment) {
                super(1, fragment, Eat10TestFragment.class, "handleActions",
                        "handleActions(Llibrary/core/common/ui/UIActions;)V", 0);
            }

            // raw FunctionN: this bridge hands on to the typed invoke
            @Override
            public Object invoke(Object p1) { return invoke((LoaderState) p1); }
            public Unit invoke(LoaderState p1) {
                Eat10TestFragment.this.handleActions(p1);
                return Unit.INSTANCE;
            }
        }
        liveData = this.getViewModel().getActions();
        FragmentExtensionsKt.observe(this, liveData, new ActionsObserver(this));
    }

    private void onCurrentQuestionChanged(QuestionUi question) {
        // A null question is ignored, which leaves the previous question and enabled state in
        // place.
        if (question != null) {
            // The enabled flag records whether the question is mandatory; submitAnswer reads it
            // back through isEnabled.
            setEnabled(question.isMandatory());
            showQuestion(question);
        }
    }

    private void handleActions(LoaderState event) {
        // Action.Next calls navigateUp; Action.Back first asks the view model to calculate the
        // result, then navigates to the toResult destination. Any other event does nothing.
        if (event instanceof Action.Next) {
            navigateBack();
        } else if (event instanceof Action.Back) {
            this.getViewModel().calculateResult();
            navigateToNextQuestion();
        }

    }

    private void navigateBack() {
        FragmentKt.findNavController(this).navigateUp();
    }

    private void setupViews() {
        setupToolbar();
        setupNextButton();
    }

    private void setupToolbar() {
        final ProgressToolbarView toolbar = (ProgressToolbarView) this.findCachedView(ViewIds.tests_toolbar);
        // The progress maximum is the number of questions in the test definition, so a 10-question
        // test gives a max of 10.
        toolbar.setMax(getViewModel().getTestDefinition().getQuestions().size());
        toolbar.setText(this.getViewModel().getTitle());
        // The left toolbar button steps back inside the view model instead of popping the
        // navigation stack.
        toolbar.setDoOnLeftViewClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getViewModel().goBack();
                return Unit.INSTANCE;
            }
        });

        toolbar.setDoOnRightViewClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                navigateToResults();
                return Unit.INSTANCE;
            }
        });
    }

    private void navigateToResults() {
        FragmentKt.findNavController(this).navigate(SendMailNavigation.Companion.toDefault());
    }

    private void setupNextButton() {
        AppCompatButton nextButton = (AppCompatButton) this.findCachedView(ViewIds.tests_next_button);
        nextButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                submitAnswer();
            }
        }));
    }

    private void submitAnswer() {
        RadioGroup answersRadiogroup = (RadioGroup) this.findCachedView(ViewIds.tests_answers_radiogroup);
        // RadioGroup reports -1 when nothing is checked; turning that into null leaves the checks
        // below a single empty case.
        Integer checkedId = answersRadiogroup.getCheckedRadioButtonId() != -1 ? answersRadiogroup.getCheckedRadioButtonId() : null;
        // Only a mandatory question rejects an empty selection; for an optional one, a null answer
        // is submitted.
        if (checkedId == null && this.isEnabled()) {
            String message = this.getString(R.string.error_question_required_label);
            ViewExtensionsKt.showErrorMessage(this, message);
        } else {
            CharSequence text = null;
            if (checkedId != null) {
                int it = ((Number) checkedId).intValue();
                RadioGroup answersRadiogroup1 = (RadioGroup) this.findCachedView(ViewIds.tests_answers_radiogroup);
                View child = ViewGroupKt.get((ViewGroup) answersRadiogroup1, it);
                // The label becomes the answer text only when the child found is a RadioButton;
                // otherwise text stays null.
                if (child != null) {
                    RadioButton button = (RadioButton) (child instanceof RadioButton ? child : null);
                    if (button != null) {
                        text = button.getText();
                    }
                }
            }

            // An answer is built only when both an id and text exist; in every other case null is
            // passed to the view model.
            AnswerUi answer = null;
            if (checkedId != null) {
                int id = ((Number) checkedId).intValue();
                if (text != null) {
                    answer = new AnswerUi(id, text.toString());
                }
            }

            this.getViewModel().submitAnswer(answer);
        }
    }

    private void navigateToNextQuestion() {
        FragmentKt.findNavController(this).navigate(SendMailNavigation.Companion.toResult());
    }

    private Eat10ViewModel getViewModel() {
        return (Eat10ViewModel) this.viewModelLazy.getValue();
    }

    // Caches view lookups until the view is destroyed
    @Override
    public View findCachedView(int id) {
        // The map is created on first use, so a lookup after clearViewCache simply fills it again.
        if (this.viewCache49 == null) {
            this.viewCache49 = new HashMap();
        }

        View view = (View) this.viewCache49.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed there is no root, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // When an id is not found, null is stored; because null reads as a miss, the next call
            // searches again.
            this.viewCache49.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache49 != null)
            this.viewCache49.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView stops cached views from outliving the destroyed
        // hierarchy.
        this.clearViewCache();
    }
}
