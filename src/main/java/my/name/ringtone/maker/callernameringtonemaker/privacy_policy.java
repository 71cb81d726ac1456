/*
 * Shows the policy layout and sets a policy title; it has no other behaviour.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy text.
 */
public class privacy_policy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Replaces the default activity label with the policy string resource.
        setTitle(R.string.privacy_policy);
    }
}
