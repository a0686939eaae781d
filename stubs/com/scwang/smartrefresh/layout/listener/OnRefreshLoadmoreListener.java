// Stand-in for SmartRefreshLayout 1.0.x OnRefreshLoadmoreListener (JCenter only, not served here).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
