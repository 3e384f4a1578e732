package com.belletra.jsbc.main;

import android.app.Activity;

/**
 * Stand-in: the 3D race runs in the game's engine, which is not part of this code. This plain
 * Activity is what the map screen starts when a race begins.
 */
public class RaceActivity extends Activity {
}
