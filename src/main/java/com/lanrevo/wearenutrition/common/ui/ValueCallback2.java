/*
 * Single-method callback that receives one value of type T.
 */
package com.lanrevo.wearenutrition.common.ui;

public abstract interface ValueCallback2<T>
{
  public abstract void accept(T value);
}
