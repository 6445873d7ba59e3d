/*
 * Uses BaseThirdInvokeActivity's behavior unchanged under this activity class.
 */
package com.huawei.mycenter.module.open.view;

public class ThirdInvokeActivity extends BaseThirdInvokeActivity {
}
