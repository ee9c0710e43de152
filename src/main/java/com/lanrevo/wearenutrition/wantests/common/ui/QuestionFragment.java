/*
 * Base screen for one multiple-choice question. showQuestion updates the progress toolbar, the
 * question number and the question text, then rebuilds the radio group with one button per answer
 * and checks the preselected one if its index is in range. Each answer button's view id is the
 * answer's score, so the group's checked id identifies the chosen answer by its score. Views are
 * reached through findCachedViewById, whose map is emptied in onDestroyView. Action.Back and
 * Action.Next are single shared LoaderState instances, and enabled is a flag held for subclasses.
 */
package com.lanrevo.wearenutrition.wantests.common.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.wantests.common.ui.model.AnswerUi;
import com.lanrevo.wearenutrition.wantests.common.ui.model.QuestionUi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import library.core.common.ui.BaseFragment;
import library.core.common.ui.LoaderState;
import library.core.common.ui.widget.custom.ProgressToolbarView;

public abstract class QuestionFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    private HashMap<Integer, View> viewCache;
    private boolean enabled = true;

    // region UI

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wan_test,
                container,
                false);
    }

    /**
     * Call this only while the view exists; otherwise every lookup returns null and the first
     * method call on one throws.
     */
    protected final void showQuestion(@NotNull QuestionUi question) {

        // toolbar
        ((ProgressToolbarView) findCachedViewById(AppIds.id.tests_toolbar)).setProgress(question.getNumber());

        // header
        ((AppCompatTextView) findCachedViewById(AppIds.id.tests_question_number_text))
                .setText(String.valueOf(question.getNumber()) + ".");
        ((AppCompatTextView) findCachedViewById(AppIds.id.tests_question_text)).setText(question.getText());

        // answers
        ((RadioGroup) findCachedViewById(AppIds.id.tests_answers_radiogroup)).removeAllViews();
        ((RadioGroup) findCachedViewById(AppIds.id.tests_answers_radiogroup)).clearCheck();
        ((NestedScrollView) findCachedViewById(AppIds.id.tests_scroll)).scrollTo(0, 0);
        // Buttons are added in list order, so child index i is answer i.
        for (AnswerUi answer : question.getAnswers()) {
            Context context = requireContext();
            RadioButton button = createAnswerButton(context, answer);
            ((RadioGroup) findCachedViewById(AppIds.id.tests_answers_radiogroup)).addView(button);
        }
        // Example: with three answers, a preselected value of 2 checks the third button, while -1
        // or 3 is out of range and leaves every button unchecked. The value is unboxed for the
        // comparison, so it must not be null.
        Integer preselectedOption = question.getPreselectedOption();
        boolean hasPreselected = preselectedOption >= 0 &&
                preselectedOption < ((RadioGroup) findCachedViewById(AppIds.id.tests_answers_radiogroup))
                        .getChildCount();
        Integer checkedOption = hasPreselected ? preselectedOption : null;
        if (checkedOption != null) {
            // check takes a view id, so the index is turned into the id of the button at that
            // position, which is that answer's score.
            int optionIndex = checkedOption;
            ((RadioGroup) findCachedViewById(AppIds.id.tests_answers_radiogroup)).check(
                    ((RadioGroup) findCachedViewById(AppIds.id.tests_answers_radiogroup))
                            .getChildAt(optionIndex).getId());
        }
    }

    @NotNull
    private RadioButton createAnswerButton(@NotNull Context context, @NotNull AnswerUi answer) {
        Resources resources = context.getResources();
        // The four-argument constructor applies the WANTestRadioButton style directly, with no
        // theme attribute.
        RadioButton button = new RadioButton(context, null, 0,
                R.style.WANTestRadioButton);
        button.setText(answer.getText());
        // The score doubles as the view id; RadioGroup reports the checked button by id, so the
        // score can be read straight from the group.
        button.setId(answer.getScore());
        // Each button is full width with a fixed height from radiobutton_height, and a bottom
        // margin from margin_20 spaces the answers apart.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) resources.getDimension(R.dimen.radiobutton_height));
        params.setMargins(0, 0, 0,
                (int) resources.getDimension(R.dimen.margin_20));
        button.setLayoutParams(params);
        return button;
    }

    /**
     * Only stores the flag; within this class, nothing but isEnabled reads it.
     */
    protected final void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    protected final boolean isEnabled() {
        return enabled;
    }

    // Views are looked up once and cached until the view is destroyed
    @Override
    public View findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    // endregion

    // region Common states

    public static final class Action extends LoaderState {
        /**
         * Back and Next each have a private constructor and one shared INSTANCE, so a state can be
         * compared by reference.
         */
        public static final class Back extends LoaderState {
            public static final Back INSTANCE = new Back();

            private Back() {
            }
        }

        public static final class Next extends LoaderState {
            public static final Next INSTANCE = new Next();

            private Next() {
            }
        }
    }

    // endregion

    public static final class Companion {

        /**
         * Holds nothing; the private constructor leaves the static Companion field as the only
         * instance.
         */
        private Companion() {
        }
    }
}
