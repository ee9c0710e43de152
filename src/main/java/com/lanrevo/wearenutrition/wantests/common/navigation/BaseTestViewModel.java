/*
 * Drives a questionnaire over a test definition that a subclass supplies. start shows the first
 * question; submitAnswer pushes the current question number and its answer onto a stack, then
 * moves on by a per-question branch function or else by number plus one; goBack pops back.
 * Questions are found by binary search on their number, so the list must be sorted in ascending
 * order of number. Leaving either end is reported through the events stream, and calculateResult
 * writes scores into the result object, which setResult must supply first.
 */
package com.lanrevo.wearenutrition.wantests.common.navigation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import com.lanrevo.wearenutrition.wantests.common.ui.QuestionFragment;
import com.lanrevo.wearenutrition.wantests.common.ui.model.AnswerUi;
import com.lanrevo.wearenutrition.wantests.common.ui.model.QuestionUi;
import com.lanrevo.wearenutrition.wantests.common.ui.model.TestResultUi;
import com.lanrevo.wearenutrition.wantests.common.ui.model.TestUi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

public abstract class BaseTestViewModel extends BaseViewModel {

    protected TestResultUi result;
    /**
     * Path of answered steps, oldest at the bottom. Each entry is (question number, answer or
     * null), and only goBack removes entries.
     */
    private final Stack<Pair<Integer, AnswerUi>> navigationStack = new Stack<>();
    private final MutableLiveData<QuestionUi> currentQuestion = new MutableLiveData<>();
    private final SingleLiveEvent<library.core.common.ui.LoaderState> events = new SingleLiveEvent<>();

    protected final SingleLiveEvent<library.core.common.ui.LoaderState> getEvents() {
        return this.events;
    }

    /**
     * Throws Kotlin's uninitialized-property exception if setResult has not been called yet;
     * otherwise returns the stored result.
     */
    protected final TestResultUi requireResult() {
        TestResultUi answer = this.result;
        if (answer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer");
        }
        return answer;
    }

    public abstract TestUi getTestDefinition();

    public final void start() {
        this.currentQuestion.setValue(CollectionsKt.firstOrNull(getTestDefinition().getQuestions()));
    }

    public final void goBack() {
        // Popping drops the last recorded answer and shows that question again so it can be
        // re-answered. With nothing to pop, the Next action is emitted instead.
        if (!this.navigationStack.isEmpty()) {
            showQuestion(this.navigationStack.pop().getFirst());
        } else {
            this.events.setValue(QuestionFragment.Action.Next.INSTANCE);
        }
    }

    public final void submitAnswer(AnswerUi answer) {
        QuestionUi current = (QuestionUi) this.currentQuestion.getValue();
        if (current != null) {
            Intrinsics.checkNotNullExpressionValue(current, "current");
            Integer next;
            if (answer != null) {
                next = Integer.valueOf(answer.getScore());
            } else {
                next = null;
            }
            Integer next2 = resolveNextIndex(current, next);
            // The entry is pushed before moving on, even when the next number matches no question
            // and the current question stays shown.
            this.navigationStack.push(new Pair(current.getNumber(), answer));
            // A branch result of -1 ends the test and emits the Back action. Null, or a number
            // matching no question, leaves the current question unchanged.
            if (next2 == null || next2.intValue() != -1) {
                showQuestion(next2);
            } else {
                this.events.setValue(QuestionFragment.Action.Back.INSTANCE);
            }
        }
    }

    private Integer resolveNextIndex(QuestionUi question, Integer answerScore) {
        // For example, question 3 without a branch yields 4. If the branch for 3 maps score 2 to
        // 7, answering with score 2 yields 7. A null answer passes a null score.
        Map<Integer, Function1<Integer, Integer>> branches = getTestDefinition().getBranches();
        if (branches.containsKey(question.getNumber())) {
            Function1<Integer, Integer> branch = (Function1) branches.get(question.getNumber());
            return branch != null ? (Integer) branch.invoke(answerScore) : null;
        } else {
            return Integer.valueOf(question.getNumber() + 1);
        }
    }

    private void showQuestion(Integer id) {
        QuestionUi question = findQuestion(id);
        if (question != null) {
            this.currentQuestion.setValue(question);
        }
    }

    private QuestionUi findQuestion(Integer id) {
        List<QuestionUi> questions = getTestDefinition().getQuestions();
        int index = questions.size();
        final Integer num = id;
        final List<QuestionUi> arrayList = questions;
        Integer questionOffset;
        if (id != null) {
            Comparable key = Integer.valueOf(num.intValue());
            // Compares each question number with the target. A negative result means no question
            // has that number, for example searching for 4 among 1, 2, 3, 5.
            questionOffset = Integer.valueOf(CollectionsKt.binarySearch((List) arrayList, 0, index, (Function1) new ItemIdComparator(key)));
        } else {
            questionOffset = null;
        }
        if (questionOffset == null) {
            return null;
        }
        if (questionOffset.intValue() >= 0) {
            return (QuestionUi) arrayList.get(questionOffset.intValue());
        }
        return null;
    }

    public void calculateResult() {
        // Only steps that carried an answer count towards the score
        Collection<Pair<Integer, AnswerUi>> answered = new ArrayList<>();
        // For example, a stack of (1, score 2), (2, null), (3, score 5) totals 7. The stored
        // answers still list all three entries, oldest first, including the null one.
        for (Pair<Integer, AnswerUi> entry : this.navigationStack) {
            if (entry.getSecond() != null) {
                answered.add(entry);
            }
        }
        int total = 0;
        for (Pair<Integer, AnswerUi> entry : answered) {
            AnswerUi answer = entry.getSecond();
            Intrinsics.checkNotNull(answer);
            total += answer.getScore();
        }
        // Both writes require setResult to have run. Otherwise the uninitialized-property
        // exception is thrown after summing, and nothing is stored.
        TestResultUi testResultUi = this.result;
        if (testResultUi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer");
        }
        testResultUi.setScore(total);
        testResultUi = this.result;
        if (testResultUi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer");
        }
        testResultUi.setAnswers(CollectionsKt.toList((Iterable) this.navigationStack));
    }

    public final LiveData<QuestionUi> getCurrentQuestionLiveData() {
        return this.currentQuestion;
    }

    public final int getResultScore() {
        TestResultUi testResultUi = this.result;
        if (testResultUi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer");
        }
        return testResultUi.getScore();
    }

    public final TestResultUi getResult() {
        TestResultUi testResultUi = this.result;
        if (testResultUi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer");
        }
        return testResultUi;
    }

    public final void setResult(TestResultUi resultUi) {
        Intrinsics.checkNotNullParameter(resultUi, "resultUi");
        this.result = resultUi;
    }
}
