package shop.routermanegmentservi.mobile;

public final class R {
  private R() {}
  public static final class color {
    public static int launcher_bg = 0x7f020004;
    private color() {}
  }
  public static final class drawable {
    public static int ic_launcher_foreground = 0x7f040000;
    public static int optical_logo = 0x7f04000d;
    public static int optical_wordmark = 0x7f04000e;
    private drawable() {}
  }
  public static final class mipmap {
    public static int ic_launcher = 0x7f080000;
    public static int ic_launcher_foreground = 0x7f080001;
    private mipmap() {}
  }
  public static final class string {
    public static int app_name = 0x7f090000;
    private string() {}
  }
  public static final class style {
    public static int AppTheme = 0x7f0a0000;
    private style() {}
  }
}
