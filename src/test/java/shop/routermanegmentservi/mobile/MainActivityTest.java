/*
 * Robolectric tests start MainActivity from the package's launch intent and check its screen and
 * its one button. The root layout's children are read by position: image, title, description,
 * button. The button is clicked twice: once with started intents recorded, once with activity
 * resolution on.
 */
package shop.routermanegmentservi.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the manifest's launcher entry is not MainActivity, this fails; if there is no
        // launcher entry, it fails with a null pointer.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static ViewGroup page(MainActivity activity) {
        // The content frame holds the view the activity set, so child 0 is its root layout;
        // reordering that layout breaks every index the tests use.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void startsFromLauncherAndShowsItsScreen() {
        ViewGroup page = page(start());
        assertNotNull(((ImageView) page.getChildAt(0)).getDrawable());
        TextView title = (TextView) page.getChildAt(1);
        assertEquals(BuildConfig.APP_TITLE, title.getText().toString());
        assertEquals(BuildConfig.ACCENT_COLOR, title.getCurrentTextColor());
        assertTrue(((TextView) page.getChildAt(2)).getText().toString().contains("Retailer account"));
        assertEquals("Open Retailer Panel", ((Button) page.getChildAt(3)).getText().toString());
    }

    @Test
    public void buttonOpensPortalInTintedCustomTab() {
        MainActivity activity = start();
        page(activity).getChildAt(3).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(BuildConfig.PORTAL_URL, opened.getDataString());
        // A missing extra reads as 0, so this fails unless the accent color itself is 0.
        assertEquals(BuildConfig.ACCENT_COLOR, opened.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void withoutBrowserShowsToast() {
        MainActivity activity = start();
        // With resolution checked, starting an activity nothing can handle throws, which models a
        // device without a browser.
        shadowOf(activity.getApplication()).checkActivities(true);
        page(activity).getChildAt(3).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No browser is available to open the panel.", ShadowToast.getTextOfLatestToast());
    }
}
