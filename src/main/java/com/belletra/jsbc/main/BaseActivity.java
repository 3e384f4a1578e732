/*
 * Base of the 2D screens: each creation hands the application Context, not the Activity, to both
 * audio singletons, and subclasses must supply the back, next and store button handlers.
 */
package com.belletra.jsbc.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.audio.SoundPlayer;

/**
 * 2D界面的基类，布局中的按钮通过 android:onClick 调用 back、next 和 store
 */
public abstract class BaseActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AudioPlayer.getSingleton().init(getApplicationContext());
		SoundPlayer.getSingleton().init(getApplicationContext());
	}

	public abstract void back(View view);

	public abstract void next(View view);

	public abstract void store(View view);
}
