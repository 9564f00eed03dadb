package com.lornenex.psmobile;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.accela.cosprings_co";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cosprings_co";
  public static final int VERSION_CODE = 4339;
  public static final String VERSION_NAME = "4.3.3";
  // Fields from build type: release
  public static final String MOBILE_URL = "https://mobile.service.example/api/";
  public static final String PUBLICSTUFF_URL = "https://vc0.service.example/api/2.1/";
}
