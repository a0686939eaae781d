package com.norridex.yiqi.adapter;

import android.widget.BaseAdapter;

/**
 * Only the type of an unused field in StuffMapFragment and AllManagerMapActivity (they list with
 * StuffInfoTimeAdapter); never built.
 */
public abstract class StuffMapInfoAdapter extends BaseAdapter {
}
