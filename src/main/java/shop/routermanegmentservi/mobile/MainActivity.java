/*
 * Builds a one-screen launcher in code: a logo card, a title and prompt text shaped by
 * BuildConfig's flavor and accent colour, a button and a closing note. onCreate stacks these views
 * in a vertical LinearLayout and sets it as the content view. The button's listener calls
 * openPortal, which opens BuildConfig.PORTAL_URL in a Custom Tab tinted with the accent colour. dp
 * and wrap are layout helpers, and no state is kept between calls.
 */
package shop.routermanegmentservi.mobile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

public final class MainActivity extends Activity {

    // Converts density-independent pixels to physical pixels.
    private int dp(float value) {
        // Rounds rather than truncates, so on a screen with density 2.75, dp(28) gives 77 px and
        // dp(14) gives round(38.5) = 39 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.rgb(11, 20, 32));
        getWindow().setNavigationBarColor(Color.rgb(11, 20, 32));
        // Clearing every flag leaves the light-status-bar flag unset, so the bar icons stay light
        // against the dark bar colour set above.
        getWindow().getDecorView().setSystemUiVisibility(0);

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setPadding(dp(28), dp(28), dp(28), dp(28));
        page.setBackgroundColor(Color.rgb(11, 20, 32));

        ImageView logo = new ImageView(this);
        logo.setImageResource(R.drawable.optical_wordmark);
        logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GradientDrawable whiteCard = new GradientDrawable();
        whiteCard.setColor(Color.WHITE);
        whiteCard.setCornerRadius(dp(14));
        logo.setBackground(whiteCard);
        logo.setPadding(dp(10), dp(8), dp(10), dp(8));
        // The logo has a fixed 92 dp height at full width; FIT_CENTER scales the wordmark inside
        // the padded white card without cropping it.
        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(92));
        logoParams.setMargins(0,0,0,dp(24));
        page.addView(logo, logoParams);

        TextView title = new TextView(this);
        title.setText(BuildConfig.APP_TITLE);
        title.setTextColor(BuildConfig.ACCENT_COLOR);
        title.setTextSize(30);
        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, dp(20), 0, dp(12));
        page.addView(title, wrap());

        TextView text = new TextView(this);
        // Any flavor other than "owner" is shown as "Retailer", so with FLAVOR "retailer" the text
        // asks for a Retailer account.
        String role = BuildConfig.FLAVOR.equals("owner") ? "Owner" : "Retailer";
        text.setText("Open your existing secure workspace. Sign in with your " + role + " account to manage your panel.");
        text.setTextColor(Color.rgb(196, 208, 221));
        text.setTextSize(16);
        text.setGravity(Gravity.CENTER);
        text.setLineSpacing(dp(4), 1f);
        text.setPadding(dp(8), 0, dp(8), dp(28));
        page.addView(text, wrap());

        Button open = new Button(this);
        // Repeats the flavor check from the prompt text, so both must change together if roles are
        // added.
        open.setText("Open " + (BuildConfig.FLAVOR.equals("owner") ? "Owner" : "Retailer") + " Panel");
        open.setTextColor(Color.rgb(11, 20, 32));
        open.setTextSize(16);
        open.setAllCaps(false);
        open.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // Tinting instead of replacing the background keeps the button's default shape and press
        // feedback while recolouring it.
        open.setBackgroundTintList(ColorStateList.valueOf(BuildConfig.ACCENT_COLOR));
        LinearLayout.LayoutParams openParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56));
        openParams.setMargins(0, 0, 0, dp(24));
        page.addView(open, openParams);
        open.setOnClickListener(v -> openPortal());

        TextView note = new TextView(this);
        note.setText("Your login is handled by the existing server. This app does not save your password.");
        note.setTextColor(Color.rgb(137, 153, 171));
        note.setTextSize(13);
        note.setGravity(Gravity.CENTER);
        page.addView(note, wrap());

        setContentView(page);
    }

    /**
     * Returns a new object on each call, so every view gets its own params: full width, with the
     * height sized to its content.
     */
    private LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void openPortal() {
        try {
            CustomTabsIntent tab = new CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .setUrlBarHidingEnabled(true)
                    .setToolbarColor(BuildConfig.ACCENT_COLOR)
                    .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                    .build();
            // launchUrl starts an activity; if no installed app can show the URL,
            // ActivityNotFoundException is thrown and a toast is shown instead of a crash.
            tab.launchUrl(this, Uri.parse(BuildConfig.PORTAL_URL));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "No browser is available to open the panel.", Toast.LENGTH_LONG).show();
        }
    }
}
