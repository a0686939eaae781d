// Stand-in for SmartRefreshLayout 1.0.x RefreshLayout (JCenter only, not served here): the layout as callbacks see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
