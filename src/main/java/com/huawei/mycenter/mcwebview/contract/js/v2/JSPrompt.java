/*
 * Contract for showing a toast message, or an alert dialog with a title, body text and one button
 * label.
 */
package com.huawei.mycenter.mcwebview.contract.js.v2;

public interface JSPrompt {
    /**
     * toast 方法
     */
    void showToast(String msg);

    /**
     * AlertDialog 方法
     */
    void showAlertDialog(String title, String info, String btnName);
}
