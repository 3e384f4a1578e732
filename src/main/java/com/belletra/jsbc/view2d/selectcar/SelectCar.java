package com.belletra.jsbc.view2d.selectcar;

import android.app.Activity;

/**
 * Stand-in: the car selection screen lies outside this code. This plain Activity is what the map
 * screen's back() starts.
 */
public class SelectCar extends Activity {
}
