package com.lorravex.android;

public interface LorravexApp_GeneratedInjector {
  /**
   * SingletonC implements this, so LorravexApp is injected from application-wide bindings.
   */
  void injectLorravexApp(LorravexApp lorravexApp);
}
