package my.name.ringtone.maker.callernameringtonemaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mopub.mobileads.MoPubView;

import ringtone.ui.BannerAdListener;

/**
 * Home: a name field and the buttons to every screen; the banner waits in adFrame until it loads.
 */
public class NewHomepage extends AppCompatActivity {
    public FrameLayout adFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_homepage);
        findViewById(R.id.find).setOnClickListener(v -> startActivity(new Intent(this, FindRingtone.class)
                .putExtra("name", ((EditText) findViewById(R.id.enterName)).getText().toString())));
        findViewById(R.id.create_new).setOnClickListener(v -> startActivity(new Intent(this, NewCreateRingtone.class)));
        findViewById(R.id.saved).setOnClickListener(v -> startActivity(new Intent(this, SavedRingtones.class)));
        findViewById(R.id.help).setOnClickListener(v -> startActivity(new Intent(this, HelpActivity.class)));
        findViewById(R.id.settings).setOnClickListener(v -> startActivity(new Intent(this, NewSetting.class)));
        findViewById(R.id.share).setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                        + " https://play.google.com/store/apps/details?id=" + getPackageName()), getString(R.string.share))));
        MoPubView banner = new MoPubView(this);
        adFrame = new FrameLayout(this);
        adFrame.addView(banner);
        banner.setBannerAdListener(new BannerAdListener(this));
        banner.setAdUnitId("BANNER_AD_UNIT_ID");
        banner.loadAd();
        AdManager.load(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.homepage, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.privacy) {
            startActivity(new Intent(this, privacy_policy.class));
            return true;
        }
        if (item.getItemId() == R.id.exit) {
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
