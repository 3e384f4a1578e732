package com.belletra.jsbc.view2d.store;

import android.app.Activity;

/**
 * Stand-in: the store screen lies outside this code. This plain Activity is what the map screen's
 * store button starts.
 */
public class Store extends Activity {
}
