/*
 * Main screen activity; all behavior comes unchanged from BaseGuideActivity.
 */
package com.huawei.mycenter.module.main.view;

import com.huawei.mycenter.module.other.view.BaseGuideActivity;

public class MainActivity extends BaseGuideActivity {

}
