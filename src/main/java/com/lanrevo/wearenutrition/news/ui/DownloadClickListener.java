/*
 * Handles a tap on the news download button. It first reports the download for the news id through
 * the fragment's view model. It then asks a shared view extension to open the document URL as a
 * PDF, passing a callback that shows a localized error message on the fragment if PDF handling
 * fails.
 */
package com.lanrevo.wearenutrition.news.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import library.core.common.extensions.ViewExtensionsKt;

final class DownloadClickListener
        implements View.OnClickListener {

    final String documentUrl;
    final AppCompatButton button;
    final NewsDetailFragment fragment;
    final String url;
    final String newsId;

    @Override
    public final void onClick(View paramView) {
        // Tracking runs before the PDF is opened, so the download is reported even when opening
        // later ends in the error callback.
        NewsDetailFragment.getNewsViewModel(fragment).trackDownload(newsId);

        // A zero-argument Kotlin function handed to openPdfView; invoke returns Unit to meet the
        // Function0 contract.
        final class PdfErrorHandler
                extends Lambda
                implements Function0 {

            public final void showPdfError() {
                NewsDetailFragment localNewsDetailFragment = DownloadClickListener.this.fragment;
                String str = DownloadClickListener.this.fragment.getString(com.lanrevo.es.nhs.wearenutrition.R.string.error_pdf_handling);
                ViewExtensionsKt.showErrorMessage(localNewsDetailFragment, str);
            }

            @Override
            public Object invoke() {
                showPdfError();
                return Unit.INSTANCE;
            }

            PdfErrorHandler() {
                super(0);
            }

        }
        ViewExtensionsKt.openPdfView(fragment, documentUrl, (Function0) new PdfErrorHandler(), null);
    }

    DownloadClickListener(String documentUrl, AppCompatButton button, NewsDetailFragment fragment, String url, String newsId) {
        this.documentUrl = documentUrl;
        this.button = button;
        this.fragment = fragment;
        this.url = url;
        this.newsId = newsId;
    }
}
