package com.lanrevo.wearenutrition.wantests.common.ui.formatting;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.Pair;
import kotlin.TuplesKt;

import com.lanrevo.wearenutrition.wantests.common.ui.model.AnswerUi;
import com.lanrevo.wearenutrition.wantests.common.ui.model.TestResultUi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Interface for formatting results of the test.
 */
public interface ResultFormatter {

    /**
     * Companion object of {@link ResultFormatter}.
     */
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Returns extra values, which should be put to result at [placeholder]
     * @param testResult - test result which should provide all data
     * @return set of [placeholder] -> value
     */
    Map<String, String> extraValues(TestResultUi testResult);

    /**
     * Holder for the single COMPANION instance; it has no members, and the private constructor
     * keeps INSTANCE the only one.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}

    }

    /**
     * Shared implementations that take the formatter explicitly as their first argument.
     */
    final class ResultFormatterDefaults {

        /**
         * Value builder.
         * @param testResult - test result which should provide all values
         * @return set of [placeholder] -> value
         */
        public static Map<String, Object> buildValueMap(ResultFormatter resultFormatter, TestResultUi testResult) {
            Intrinsics.checkNotNullParameter(testResult, "testResult");
            // The fixed placeholders. "[id]" holds the name and "[lostWeight]" holds the string
            // from getLostWeight; the others hold the raw values.
            Map<String, Object> result = MapsKt.mutableMapOf(
                    TuplesKt.to("[id]", testResult.getName()),
                    TuplesKt.to("[gender]", testResult.getGender()),
                    TuplesKt.to("[age]", testResult.getAge()),
                    TuplesKt.to("[currentWeight]", testResult.getActualWeight()),
                    TuplesKt.to("[usualWeight]", testResult.getUsualWeight()),
                    TuplesKt.to("[height]", testResult.getHeight()),
                    TuplesKt.to("[lostWeight]", testResult.getLostWeight()),
                    TuplesKt.to("[result]", testResult.getScore())
            );
            // These are added after the fixed entries, so a formatter returning a key such as
            // "[result]" overrides the default value for it.
            result.putAll(resultFormatter.extraValues(testResult));
            return result;
        }

        /**
         * Result values builder
         * @param testResult - test result which should provide all values
         * @return set of [placeholder] -> value
         */
        public static Map<String, String> buildResultValues(ResultFormatter resultFormatter, TestResultUi testResult) {
            Intrinsics.checkNotNullParameter(testResult, "testResult");
            // Only questions that have an answer are included
            List<Pair<Integer, AnswerUi>> answered = new ArrayList<>();
            for (Pair<Integer, AnswerUi> pair : testResult.getAnswers()) {
                if (pair.getSecond() != null) {
                    answered.add(pair);
                }
            }
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(answered, 10)), 16);
            // LinkedHashMap keeps the order of the answer list; a repeated number keeps its first
            // position but takes the last text.
            Map<String, String> result = new LinkedHashMap<>(capacity);
            for (Pair<Integer, AnswerUi> pair : answered) {
                AnswerUi answer = pair.getSecond();
                Intrinsics.checkNotNull(answer);
                // Keys take the form "[result" + number + "]", so question number 3 answered "Yes"
                // gives "[result3]" -> "Yes".
                Pair<String, String> resultPair = TuplesKt.to("[result" + pair.getFirst().intValue() + "]", answer.getText());
                result.put(resultPair.getFirst(), resultPair.getSecond());
            }
            return result;
        }

        /**
         * Replaces placeholders in [text] with values from [valueMap]
         * @param text - text with placeholders (like "Name: [id] Age: [age]")
         * @param valueMap - value map (like "[name]" -> "test")
         */
        public static String replacePlaceholders(ResultFormatter resultFormatter, String text, Map<String, ?> valueMap) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(valueMap, "valueMap");
            final class PlaceholderReplacer extends Lambda<CharSequence> implements Function1<MatchResult, CharSequence> {

                PlaceholderReplacer() {
                    super(1);
                }

                @Override
                public final CharSequence invoke(MatchResult it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A placeholder absent from valueMap is replaced by the text "null", since
                    // String.valueOf turns a null lookup into that string.
                    return String.valueOf(valueMap.get(it.getValue()));
                }
            }

            // Matches a bracketed run of letters, digits and underscores, including the empty
            // "[]"; brackets holding spaces or other characters are left as typed.
            return new Regex("\\[\\w*]").replace(text, new PlaceholderReplacer());
        }

    }

}
