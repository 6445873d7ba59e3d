/*
 * Stand-in for Tangram's view life cycle (com.alibaba.android:tangram): what a cell's view is told
 * when the engine binds a cell to it and takes it away again.
 */
package com.tmall.wireless.tangram.structure.view;

import com.tmall.wireless.tangram.dataparser.concrete.Style;
import com.tmall.wireless.tangram.structure.BaseCell;

public interface ITangramViewLifeCycle {
    void preBindView(BaseCell cell);

    void postBindView(BaseCell cell);

    void postUnBindView(BaseCell cell);

    Style getCardStyle();
}
