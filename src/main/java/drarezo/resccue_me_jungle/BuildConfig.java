package drarezo.resccue_me_jungle;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
