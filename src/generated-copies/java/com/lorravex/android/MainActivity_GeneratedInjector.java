/*
 * Declares the hook through which ActivityC injects MainActivity's members.
 */
package com.lorravex.android;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
