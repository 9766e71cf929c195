package shop.routermanegmentservi.mobile;

public final class BuildConfig {
    public static final String APPLICATION_ID = "shop.routermanegmentservi.retailer";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "retailer";
    public static final String VERSION_NAME = "1.0.0";
    public static final int VERSION_CODE = 1;
    public static final String PORTAL_URL = "https://portal.example/retailer";
    public static final String APP_TITLE = "Retailer Panel";
    public static final int ACCENT_COLOR = 0xFF52D6A0;
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
