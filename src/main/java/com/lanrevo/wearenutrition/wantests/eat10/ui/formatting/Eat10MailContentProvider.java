/*
 * Builds the EAT10 results e-mail and the question set from Android resources. The HTML and
 * plain-text bodies are each read from a UTF-8 asset and filled in through the ResultFormatter
 * default helpers, with a value map built from the given TestResultUi. The question model has ten
 * questions, each with the same five answer options valued 0 to 4. Every method relies on the
 * Context passed to the constructor.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui.formatting;

import android.content.Context;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.TuplesKt;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.wantests.common.ui.formatting.ResultFormatter;
import com.lanrevo.wearenutrition.wantests.common.ui.model.AnswerUi;
import com.lanrevo.wearenutrition.wantests.common.ui.model.QuestionUi;
import com.lanrevo.wearenutrition.wantests.common.ui.model.TestResultUi;
import com.lanrevo.wearenutrition.wantests.common.ui.model.TestUi;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public final class Eat10MailContentProvider implements ResultFormatter {
   private final Context context;

   /**
    * Delegates to the ResultFormatter default, passing this instance along with the template text
    * and the values to substitute.
    */
   public String renderTemplate(String text, Map<String, ? extends Object> valueMap) {
      return ResultFormatter.ResultFormatterDefaults.replacePlaceholders(this, text, valueMap);
   }

   @Override
   public Map<String, String> extraValues(TestResultUi testResult) {
      return ResultFormatter.ResultFormatterDefaults.buildResultValues(this, testResult);
   }

   public Map<String, Object> buildTemplateValues(TestResultUi testResult) {
      return ResultFormatter.ResultFormatterDefaults.buildValueMap(this, testResult);
   }

   public String getTitle() {
      String title = this.context.getString(R.string.diagnostics_and_tools_eat_title_label);
      return title;
   }

   public String loadHtmlBody(TestResultUi testResult) {
      // Opens the HTML asset, decodes it as UTF-8, reads it whole and renders it with values built
      // from testResult. Any failure, such as a missing asset, is rethrown as the same exception
      // without wrapping.
      try {
         InputStream stream = this.context.getAssets().open("mail_test_results_eat10.html");
         InputStreamReader reader = new InputStreamReader(stream, (Charset)Charsets.UTF_8);
         return this.renderTemplate(TextStreamsKt.readText((Reader)(new BufferedReader((Reader)reader))), this.buildTemplateValues(testResult));
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public String loadTextBody(TestResultUi testResult) {
      // Follows the same steps as loadHtmlBody against the plain-text asset, with the value map
      // built the same way on each call.
      try {
         InputStream stream = this.context.getAssets().open("mail_test_results_eat10.txt");
         InputStreamReader reader = new InputStreamReader(stream, (Charset)Charsets.UTF_8);
         return this.renderTemplate(TextStreamsKt.readText((Reader)(new BufferedReader((Reader)reader))), this.buildTemplateValues(testResult));
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public TestUi buildTestResult() {
      // Lists questions one to ten in order and maps the key 10 to IndexMapper, which yields -1
      // for any input.
      return new TestUi((List)CollectionsKt.listOf(new QuestionUi[]{this.buildQuestion1(), this.buildQuestion2(), this.buildQuestion3(), this.buildQuestion4(), this.buildQuestion5(), this.buildQuestion6(), this.buildQuestion7(), this.buildQuestion8(), this.buildQuestion9(), this.buildQuestion10()}), (Map)MapsKt.mapOf(TuplesKt.to(Integer.valueOf(10), IndexMapper.INSTANCE)), (Stack)null, 4, null);
   }

   private final List<AnswerUi> buildAnswerOptions() {
      // Five options with values 0 to 4, labelled from the eat_10 answer strings. A new array and
      // list are built on each call, so no two questions share one list object.
      AnswerUi[] answers = new AnswerUi[5];
      String label = this.context.getString(R.string.eat_10_answer_0_label);
      answers[0] = new AnswerUi(0, label);
      label = this.context.getString(R.string.eat_10_answer_1_label);
      answers[1] = new AnswerUi(1, label);
      label = this.context.getString(R.string.eat_10_answer_2_label);
      answers[2] = new AnswerUi(2, label);
      label = this.context.getString(R.string.eat_10_answer_3_label);
      answers[3] = new AnswerUi(3, label);
      label = this.context.getString(R.string.eat_10_answer_4_label);
      answers[4] = new AnswerUi(4, label);
      return CollectionsKt.listOf(answers);
   }

   private final QuestionUi buildQuestion1() {
      // The ten question builders differ only in their number and label resource. All pass the
      // same answer options and the same literal arguments, so changing a shared argument means
      // editing all ten builders.
      String label = this.context.getString(R.string.eat_10_question_1_label);
      return new QuestionUi(1, label, this.buildAnswerOptions(), true, 0, 16, null);
   }

   private final QuestionUi buildQuestion2() {
      String label = this.context.getString(R.string.eat_10_question_2_label);
      return new QuestionUi(2, label, this.buildAnswerOptions(), true, 0, 16, null);
   }

   private final QuestionUi buildQuestion3() {
      String label = this.context.getString(R.string.eat_10_question_3_label);
      return new QuestionUi(3, label, this.buildAnswerOptions(), true, 0, 16, null);
   }

   private final QuestionUi buildQuestion4() {
      String label = this.context.getString(R.string.eat_10_question_4_label);
      return new QuestionUi(4, label, this.buildAnswerOptions(), true, 0, 16, null);
   }

   private final QuestionUi buildQuestion5() {
      String label = this.context.getString(R.string.eat_10_question_5_label);
      return new QuestionUi(5, label, this.buildAnswerOptions(), true, 0, 16, null);
   }

   private final QuestionUi buildQuestion6() {
      String label = this.context.getString(R.string.eat_10_question_6_label);
      return new QuestionUi(6, label, this.buildAnswerOptions(), true, 0, 16, null);
   }

   private final QuestionUi buildQuestion7() {
      String label = this.context.getString(R.string.eat_10_question_7_label);
      return new QuestionUi(7, label, this.buildAnswerOptions(), true, 0, 16, null);
   }

   private final QuestionUi buildQuestion8() {
      String label = this.context.getString(R.string.eat_10_question_8_label);
      return new QuestionUi(8, label, this.buildAnswerOptions(), true, 0, 16, null);
   }

   private final QuestionUi buildQuestion9() {
      String label = this.context.getString(R.string.eat_10_question_9_label);
      return new QuestionUi(9, label, this.buildAnswerOptions(), true, 0, 16, null);
   }

   private final QuestionUi buildQuestion10() {
      String label = this.context.getString(R.string.eat_10_question_10_label);
      return new QuestionUi(10, label, this.buildAnswerOptions(), true, 0, 16, null);
   }

   public Eat10MailContentProvider(Context context) {
      // The context supplies every string and asset and is kept for the provider's lifetime.
      this.context = context;
   }

   // Rethrows checked exceptions from asset access without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased, so the original Throwable is thrown unchanged. The method never
      // returns, and its RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
