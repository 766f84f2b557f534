package com.lorravex.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lorravex.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 300;

  public static final String VERSION_NAME = "3.0.0";

  public static final String APP_CHANNEL = "official";

  public static final String BASE_URL = "https://backend.sample.example/";
}
