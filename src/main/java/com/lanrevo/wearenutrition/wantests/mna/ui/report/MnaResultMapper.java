/*
 * Builds the screen model for a six-question assessment from localized string resources, and
 * renders a finished result into an HTML mail body and a plain-text mail body. Both render methods
 * read a UTF-8 template from the app assets, build a value map for the result through the
 * ResultFormatter default helpers, and pass the text and the map to fillTemplate. The screen model
 * pairs the six questions, each built by its own private method, with a selector map keyed by
 * question id. The only state is the Context given at construction, from which every label and
 * template is read.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui.report;

import android.content.Context;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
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
import java.nio.charset.Charset;
import java.util.Map;

public final class MnaResultMapper
implements ResultFormatter {
   /**
    * Strings and assets are looked up through this context on each call, not cached, so every
    * method that reads them depends on it staying usable.
    */
   private final Context context;

   public MnaResultMapper(Context context) {
      // Rejects a null context at construction instead of at the first string or asset lookup.
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   /**
    * Hands placeholder replacement to the shared ResultFormatter helper, passing this mapper as
    * the receiver. Both mail renderers call it with the whole template text and the map from
    * buildTemplateValues.
    */
   public String fillTemplate(String text, Map<String, ? extends Object> valueMap) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(valueMap, "valueMap");
      return ResultFormatter.ResultFormatterDefaults.replacePlaceholders(this, text, valueMap);
   }

   /**
    * This is the only method here marked as an interface override. The extra values come entirely
    * from the shared buildResultValues helper, and nothing specific to this test is added.
    */
   @Override
   public Map<String, String> extraValues(TestResultUi testResult) {
      Intrinsics.checkNotNullParameter(testResult, "testResult");
      return ResultFormatter.ResultFormatterDefaults.buildResultValues(this, testResult);
   }

   /**
    * Builds the value map used by both mail renderers. It is rebuilt on every render call, so a
    * changed result always yields fresh values.
    */
   public Map<String, Object> buildTemplateValues(TestResultUi testResult) {
      Intrinsics.checkNotNullParameter(testResult, "testResult");
      return ResultFormatter.ResultFormatterDefaults.buildValueMap(this, testResult);
   }

   public String getTitle() {
      // The title comes from a string resource, so it follows the app's localized resources. The
      // null check only guards the platform return value.
      String string = this.context.getString(R.string.diagnostics_and_tools_mna_title_label);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…nd_tools_mna_title_label)");
      return string;
   }

   /**
    * Reads the whole HTML template into memory, then fills it. A null testResult fails the first
    * check before any asset is opened. A missing asset makes open throw IOException, which the
    * catch passes on unchecked through sneakyThrow.
    */
   public String renderHtmlMail(TestResultUi testResult) {
      try {
         Intrinsics.checkNotNullParameter(testResult, "testResult");
         InputStream stream = this.context.getAssets().open("mail_test_results_mna.html");
         Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(\"mail_test_results_mna.html\")");
         // Naming UTF-8 explicitly keeps template decoding independent of the platform default
         // charset.
         Charset charset = Charsets.UTF_8;
         InputStreamReader reader = new InputStreamReader(stream, charset);
         // The template text is read in full first, then the value map is built, and both must
         // succeed before any replacement happens.
         return this.fillTemplate(TextStreamsKt.readText(new BufferedReader(reader)), this.buildTemplateValues(testResult));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same steps as renderHtmlMail but with the plain-text template, so both mail bodies are filled
    * from the same kind of value map.
    */
   public String renderTextMail(TestResultUi testResult) {
      try {
         Intrinsics.checkNotNullParameter(testResult, "testResult");
         InputStream stream = this.context.getAssets().open("mail_test_results_mna.txt");
         Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(\"mail_test_results_mna.txt\")");
         Charset charset = Charsets.UTF_8;
         InputStreamReader reader = new InputStreamReader(stream, charset);
         return this.fillTemplate(TextStreamsKt.readText(new BufferedReader(reader)), this.buildTemplateValues(testResult));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Questions are listed in fixed order A to F1, with ids 1 to 6. The map's single entry binds
    * key 6, the id given to F1, to NoIndexSelector, and the other five questions get no entry.
    * Each call rebuilds every question from resources.
    */
   public TestUi buildScreen() {
      return new TestUi(CollectionsKt.listOf(new QuestionUi[]{this.buildQuestionA(), this.buildQuestionB(), this.buildQuestionC(), this.buildQuestionD(), this.buildQuestionE(), this.buildQuestionF1()}), MapsKt.mapOf(TuplesKt.to(6, NoIndexSelector.instance)), null, 4, null);
   }

   private final QuestionUi buildQuestionA() {
      // Each getString result is null-checked because it is a platform call. An unknown resource
      // id would already have failed inside getString with Resources.NotFoundException.
      String label = this.context.getString(R.string.mna_question_a_label);
      Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.mna_question_a_label)");
      String answer0 = this.context.getString(R.string.mna_question_a_answer_0_label);
      Intrinsics.checkNotNullExpressionValue(answer0, "context.getString(R.stri…uestion_a_answer_0_label)");
      String answer1 = this.context.getString(R.string.mna_question_a_answer_1_label);
      Intrinsics.checkNotNullExpressionValue(answer1, "context.getString(R.stri…uestion_a_answer_1_label)");
      String answer2 = this.context.getString(R.string.mna_question_a_answer_2_label);
      Intrinsics.checkNotNullExpressionValue(answer2, "context.getString(R.stri…uestion_a_answer_2_label)");
      // Answer ids match their list positions, here 0 to 2 for three choices. Question id 1 passes
      // true for the flag, as B to E do, and the trailing 0, 16, null are the same in all six
      // builders.
      return new QuestionUi(1, label, CollectionsKt.listOf(new AnswerUi[]{new AnswerUi(0, answer0), new AnswerUi(1, answer1), new AnswerUi(2, answer2)}), true, 0, 16, null);
   }

   private final QuestionUi buildQuestionB() {
      String label = this.context.getString(R.string.mna_question_b_label);
      Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.mna_question_b_label)");
      String answer0 = this.context.getString(R.string.mna_question_b_answer_0_label);
      Intrinsics.checkNotNullExpressionValue(answer0, "context.getString(R.stri…uestion_b_answer_0_label)");
      String answer1 = this.context.getString(R.string.mna_question_b_answer_1_label);
      Intrinsics.checkNotNullExpressionValue(answer1, "context.getString(R.stri…uestion_b_answer_1_label)");
      String answer2 = this.context.getString(R.string.mna_question_b_answer_2_label);
      Intrinsics.checkNotNullExpressionValue(answer2, "context.getString(R.stri…uestion_b_answer_2_label)");
      String answer3 = this.context.getString(R.string.mna_question_b_answer_3_label);
      Intrinsics.checkNotNullExpressionValue(answer3, "context.getString(R.stri…uestion_b_answer_3_label)");
      // Four choices, with ids 0 to 3, under question id 2.
      return new QuestionUi(2, label, CollectionsKt.listOf(new AnswerUi[]{new AnswerUi(0, answer0), new AnswerUi(1, answer1), new AnswerUi(2, answer2), new AnswerUi(3, answer3)}), true, 0, 16, null);
   }

   private final QuestionUi buildQuestionC() {
      String label = this.context.getString(R.string.mna_question_c_label);
      Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.mna_question_c_label)");
      String answer0 = this.context.getString(R.string.mna_question_c_answer_0_label);
      Intrinsics.checkNotNullExpressionValue(answer0, "context.getString(R.stri…uestion_c_answer_0_label)");
      String answer1 = this.context.getString(R.string.mna_question_c_answer_1_label);
      Intrinsics.checkNotNullExpressionValue(answer1, "context.getString(R.stri…uestion_c_answer_1_label)");
      String answer2 = this.context.getString(R.string.mna_question_c_answer_2_label);
      Intrinsics.checkNotNullExpressionValue(answer2, "context.getString(R.stri…uestion_c_answer_2_label)");
      return new QuestionUi(3, label, CollectionsKt.listOf(new AnswerUi[]{new AnswerUi(0, answer0), new AnswerUi(1, answer1), new AnswerUi(2, answer2)}), true, 0, 16, null);
   }

   private final QuestionUi buildQuestionD() {
      String label = this.context.getString(R.string.mna_question_d_label);
      Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.mna_question_d_label)");
      String answer0 = this.context.getString(R.string.mna_question_d_answer_0_label);
      Intrinsics.checkNotNullExpressionValue(answer0, "context.getString(R.stri…uestion_d_answer_0_label)");
      String answer1 = this.context.getString(R.string.mna_question_d_answer_1_label);
      Intrinsics.checkNotNullExpressionValue(answer1, "context.getString(R.stri…uestion_d_answer_1_label)");
      // Only two choices here, with ids 0 and 1, under question id 4.
      return new QuestionUi(4, label, CollectionsKt.listOf(new AnswerUi[]{new AnswerUi(0, answer0), new AnswerUi(1, answer1)}), true, 0, 16, null);
   }

   private final QuestionUi buildQuestionE() {
      String label = this.context.getString(R.string.mna_question_e_label);
      Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.mna_question_e_label)");
      String answer0 = this.context.getString(R.string.mna_question_e_answer_0_label);
      Intrinsics.checkNotNullExpressionValue(answer0, "context.getString(R.stri…uestion_e_answer_0_label)");
      String answer1 = this.context.getString(R.string.mna_question_e_answer_1_label);
      Intrinsics.checkNotNullExpressionValue(answer1, "context.getString(R.stri…uestion_e_answer_1_label)");
      String answer2 = this.context.getString(R.string.mna_question_e_answer_2_label);
      Intrinsics.checkNotNullExpressionValue(answer2, "context.getString(R.stri…uestion_e_answer_2_label)");
      return new QuestionUi(5, label, CollectionsKt.listOf(new AnswerUi[]{new AnswerUi(0, answer0), new AnswerUi(1, answer1), new AnswerUi(2, answer2)}), true, 0, 16, null);
   }

   private final QuestionUi buildQuestionF1() {
      String label = this.context.getString(R.string.mna_question_f1_label);
      Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.mna_question_f1_label)");
      String answer0 = this.context.getString(R.string.mna_question_f1_answer_0_label);
      Intrinsics.checkNotNullExpressionValue(answer0, "context.getString(R.stri…estion_f1_answer_0_label)");
      String answer1 = this.context.getString(R.string.mna_question_f1_answer_1_label);
      Intrinsics.checkNotNullExpressionValue(answer1, "context.getString(R.stri…estion_f1_answer_1_label)");
      String answer2 = this.context.getString(R.string.mna_question_f1_answer_2_label);
      Intrinsics.checkNotNullExpressionValue(answer2, "context.getString(R.stri…estion_f1_answer_2_label)");
      String answer3 = this.context.getString(R.string.mna_question_f1_answer_3_label);
      Intrinsics.checkNotNullExpressionValue(answer3, "context.getString(R.stri…estion_f1_answer_3_label)");
      // Unlike A to E, this question passes false for the flag. Its id 6 is the key that
      // buildScreen binds to NoIndexSelector.
      return new QuestionUi(6, label, CollectionsKt.listOf(new AnswerUi[]{new AnswerUi(0, answer0), new AnswerUi(1, answer1), new AnswerUi(2, answer2), new AnswerUi(3, answer3)}), false, 0, 16, null);
   }

   // Rethrows checked exceptions (e.g. IOException from the asset stream) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable leaves as it is. The
      // RuntimeException return type only lets call sites write throw and end the method.
      throw (T) thrown;
   }
}
