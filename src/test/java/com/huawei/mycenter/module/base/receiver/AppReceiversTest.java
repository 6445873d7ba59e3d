package com.huawei.mycenter.module.base.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.util.LanguageUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ClickStatusBarEvent;
import unnamed.CommonOnceCache;
import unnamed.PreferenceManager;

/**
 * The app-level receivers: a status-bar tap reaches the pages as a bus event, and a locale change
 * clears the language-bound caches through the registered cache services and records the new
 * language.
 */
@RunWith(RobolectricTestRunner.class)
public class AppReceiversTest {
    @Test
    public void statusBarTapIsPostedOnTheBus() throws InterruptedException {
        // Taps within 600 ms of the last tap anywhere in the app are dropped as rapid clicks.
        Thread.sleep(700);
        List<Object> events = new ArrayList<>();
        Disposable subscription = RxBus.getInstance().register(ClickStatusBarEvent.class, events::add);

        new ClickStatusBarScrollToTopReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent("com.huawei.intent.action.CLICK_STATUSBAR"));
        RxBus.getInstance().unregister(subscription);

        assertEquals(1, events.size());
    }

    @Test
    public void localeChangeClearsTheCachesAndRecordsTheNewLanguage() {
        PreferenceManager.getInstance().putString("home_page_efg_cache_time", "1700000000000");
        CommonOnceCache.getInstance().putString("key_local_language", "en_US");
        Locale.setDefault(Locale.GERMANY);
        RuntimeEnvironment.setQualifiers("de-rDE");

        new SwitchLanguageReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(Intent.ACTION_LOCALE_CHANGED));

        assertEquals(LanguageUtil.getLocaleTag(),
                CommonOnceCache.getInstance().getString("key_local_language", ""));
        assertEquals("de_DE", LanguageUtil.getLocaleTag());
        assertEquals("", PreferenceManager.getInstance().getString("home_page_efg_cache_time", "unset"));
    }
}
