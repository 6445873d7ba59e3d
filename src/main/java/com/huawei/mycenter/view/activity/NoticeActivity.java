/*
 * Shows the disclaimer and licence screen. initContent fills two TextViews from string resources.
 * In the permissions tip it draws the embedded licence tip in bold colour. In the agreement
 * sentence it turns the user-agreement and privacy-policy names into tappable spans, and each span
 * opens WebViewActivity with an action string. The agreement sentence carries a yyyy-MM-dd date
 * read from the preference "LICENSE_AGREE_TIME". Both link handlers share mLastClickTime through
 * readPageStep, which drops a tap that follows the previous one within 500 ms.
 */
package com.huawei.mycenter.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.util.LinkUtil;
import com.huawei.mycenter.util.log.LogUtil;
import com.huawei.mycenter.module.webview.view.WebViewActivity;

import unnamed.PreferenceManager;

import java.text.SimpleDateFormat;

/**
 * 免责声明界面
 *
 */
public class NoticeActivity extends BaseActivity
{
    // 添加免责声明，和授权协议
    private TextView licenceMessage;
    
    private TextView noticeContentView;
    
    /**
     * Formatted from a resource with licensePermissionsTip as its argument, so the tip can later
     * be located inside it with indexOf.
     */
    private String domesticPermissionsTip = "";
    
    private String licensePermissionsTip = "";
    
    private String agreementText = "";
    
    /**
     * Must appear verbatim inside agreementText for its link span to land on the right characters.
     */
    private String licenseNote = "";
    
    private String privacyPolicyStatement = "";
    
    /**
     * 上一次的点击时间
     */
    private long mLastClickTime = 0;
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;
        // The toolbar Up arrow closes this screen; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            result = true;
        }
        else
        {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
    
    /**
     * Returns true only if at least 500 ms have passed since the previous call. Every call stores
     * the current time, even a rejected one. Taps at 1000, 1300 and 1900 ms give gaps of 300
     * (rejected) and 600 (accepted). Because mLastClickTime starts at 0, the first tap always
     * passes.
     */
    private boolean readPageStep()
    {
        boolean isOk = false;
        long curTime = System.currentTimeMillis();
        // Math.abs keeps the gap positive if the system clock was set backwards.
        long last = Math.abs(curTime - mLastClickTime);
        mLastClickTime = curTime;
        if (last < 500L)
        {
            LogUtil.info("responeClick onclick last= " + last, false);
        }
        else
        {
            isOk = true;
        }
        return isOk;
    }
    
    @Override
    protected void initContent()
    {
        licenceMessage = (TextView)this.findViewById(R.id.licence_message);
        // 免责声明内容
        noticeContentView = (TextView)this.findViewById(R.id.tv_conent);
        licenseNote = getResources().getString(R.string.mc_license_note);
        privacyPolicyStatement = getResources().getString(R.string.mc_private_policy_statement);
        licensePermissionsTip = getResources().getString(R.string.mc_license_permissions_tip);
        domesticPermissionsTip =
            this.getResources().getString(R.string.mc_domestic_license_permissions_tip, licensePermissionsTip);
        
        long agreeTime = System.currentTimeMillis();
        // The current time is the default, so today's date is shown when no agreement time was
        // stored.
        agreeTime = PreferenceManager.getInstance().getLong("LICENSE_AGREE_TIME", agreeTime);
        // The date is formatted with the default locale and time zone.
        String agreeText = new SimpleDateFormat("yyyy-MM-dd").format(agreeTime);
        
        agreementText = getResources().getString(
                R.string.mc_setting_privacy_agree,
                agreeText,
                licenseNote,
                privacyPolicyStatement);
        
        SpannableString linkText = new SpannableString(domesticPermissionsTip);
        
        // The span covers only the embedded licence tip. If the tip is not found (indexOf gives
        // -1), the whole string is styled instead.
        int begin = domesticPermissionsTip.indexOf(licensePermissionsTip);
        int end = begin + licensePermissionsTip.length();
        if (begin == -1)
        {
            begin = 0;
            end = domesticPermissionsTip.length();
        }
        
        // This span only changes the drawing of the text. Its click handler does nothing, so this
        // text is not a link.
        linkText.setSpan(new ClickableSpan() {
            
            @Override
            public void onClick(View v)
            {
                // Do nothing.
            }
            
            @Override
            public void updateDrawState(TextPaint ds)
            {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(NoticeActivity.this.getResources().getColor(R.color.mc_dfcolor));
                ds.setFakeBoldText(true);
            }
        }, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        licenceMessage.setText(linkText);
        
        // 免责声明内容的文字点击跳转样式处理
        SpannableString spannableText = new SpannableString(agreementText);
        
        // The same fallback applies: if licenseNote is missing, the entire agreement text becomes
        // the user-agreement link.
        begin = agreementText.indexOf(licenseNote);
        end = begin + licenseNote.length();
        if (begin == -1)
        {
            begin = 0;
            end = agreementText.length();
        }
        spannableText.setSpan(new ClickableSpan() {
            
            @Override
            public void onClick(View v)
            {
                // 防点击跳转
                if (readPageStep())
                {
                    startWebViewAction("action_useragreement");
                }
                
            }
            
            @Override
            public void updateDrawState(TextPaint ds)
            {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(NoticeActivity.this.getResources().getColor(R.color.mc_brandcolor));
            }
        }, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // This second span in the same SpannableString covers the privacy policy name and opens
        // the privacy policy action.
        begin = agreementText.indexOf(privacyPolicyStatement);
        end = begin + privacyPolicyStatement.length();
        spannableText.setSpan(new ClickableSpan() {
            
            @Override
            public void onClick(View v)
            {
                // 防点击跳转
                if (readPageStep())
                {
                    startWebViewAction("action_private_policy");
                }
            }
            
            @Override
            public void updateDrawState(TextPaint ds)
            {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(NoticeActivity.this.getResources().getColor(R.color.mc_brandcolor));
            }
        }, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The TextView needs the movement method set below; without it the ClickableSpans draw but
        // do not react to taps.
        noticeContentView.setText(spannableText);
        
        // 免责声明内容的文字部分点击会跳转样式处理
        noticeContentView.setMovementMethod(LinkUtil.getMovementMethod());
    }
    
    /**
     * startWebViewAction
     *
     * @param action action
     */
    private void startWebViewAction(String action)
    {
        // The intent names WebViewActivity explicitly, so the action string is not used to find
        // the target. It only passes along which page was asked for, and it is left unset when
        // empty.
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(action))
        {
            intent.setAction(action);
        }
        intent.setClass(this, WebViewActivity.class);
        
        startActivity(intent);
    }
    
    @Override
    protected int getLayoutId()
    {
        return R.layout.notice;
    }
    
    @Override
    protected int getTitleRes()
    {
        return R.string.license_dialog_title;
    }
    
    @Override
    public void onRetry()
    {
    
    }
    
    /**
     * The disclaimer is built entirely from local resources, so no network check is needed.
     */
    @Override
    public boolean needsNetworkCheck()
    {
        return false;
    }
}
