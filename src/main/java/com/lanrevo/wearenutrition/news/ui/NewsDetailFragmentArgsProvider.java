/*
 * Supplies the fragment's arguments Bundle to NavArgsLazy as a zero-argument Kotlin function,
 * throwing IllegalStateException when the fragment has none.
 */
package com.lanrevo.wearenutrition.news.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsDetailFragmentArgsProvider
extends Lambda
implements Function0
{
  final Fragment fragment;

  public NewsDetailFragmentArgsProvider(Fragment paramFragment)
  {
    super(0);
    this.fragment = paramFragment;
  }

  public final Bundle provideArgs()
  {
    Bundle localBundle = this.fragment.getArguments();
    // A null Bundle means no arguments were set on the fragment, and that surfaces here on the
    // first getArgs call.
    if (localBundle == null)
      throw new IllegalStateException("Fragment " + String.valueOf(this.fragment) + " has null arguments");
    return localBundle;
  }

  @Override
  public Object invoke()
  {
    return provideArgs();
  }
}
