package videoaudio.screenrecorder.gsgc.formatfactory;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "videoaudio.screenrecorder.gsgc.formatfactory";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "spzhgsrj";
  public static final int VERSION_CODE = 245;
  public static final String VERSION_NAME = "2.4.5";
}
