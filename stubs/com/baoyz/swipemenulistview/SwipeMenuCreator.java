// Stand-in for baoyz SwipeMenuListView's SwipeMenuCreator (JCenter only, not served here).
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
