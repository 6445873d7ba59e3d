package com.huawei.mycenter.util;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.JsonKey;
import unnamed.RemoteFieldName;

/**
 * Server JSON keys come from the fields' annotations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonUtilTest {
    static class Bean {
        @RemoteFieldName(name = "imgURL")
        String imageUrl;

        @RemoteFieldName(serialize = false)
        String detail;

        @JsonKey(alternate = "knowledgeId", value = "resourceId")
        String resourceId;
    }

    @Test
    public void annotatedNamesAreWrittenAndRead() {
        Bean bean = new Bean();
        bean.imageUrl = "http://x/a.png";
        bean.detail = "kept local";
        String json = JsonUtil.toJsonString(bean);
        assertTrue(json, json.contains("\"imgURL\":\"http://x/a.png\""));
        assertFalse(json, json.contains("detail"));

        Bean read = JsonUtil.parseObjectAs("{\"imgURL\":\"u\",\"detail\":\"d\",\"knowledgeId\":\"k1\"}", Bean.class);
        assertEquals("u", read.imageUrl);
        assertEquals("d", read.detail);
        assertEquals("k1", read.resourceId);
    }

    @Test
    public void badTextGivesNullOrAnEmptyList() {
        assertNull(JsonUtil.parseObjectAs("{not json", Bean.class));
        List<Bean> list = JsonUtil.parseList("[{\"imgURL\":\"a\"},{\"imgURL\":\"b\"}]", Bean.class);
        assertEquals("b", list.get(1).imageUrl);
        assertTrue(JsonUtil.parseList(null, Bean.class).isEmpty());
    }
}
