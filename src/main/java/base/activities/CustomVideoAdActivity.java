/*
 * Activity that sets the custom video ad layout on top of BaseActivity's setup.
 */
package base.activities;

import android.os.Bundle;

import com.elrodex.photo.editor.photo.effects.filters.R;

public class CustomVideoAdActivity extends BaseActivity {

    String videoURL = "https://ads.example/uploads/ads/video/sample/1636616109.webm";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_video_ad);
    }

}
