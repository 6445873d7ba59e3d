package com.huawei.location.lite.common.chain;

import static org.junit.Assert.assertEquals;


import androidx.work.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RealChainTest {
    private final List<String> events = new ArrayList<>();

    private ChainInterceptor step(String name, boolean succeed) {
        return chain -> {
            events.add(name);
            Data out = new Data.Builder().putString("step", name).build();
            chain.getRequest().execute(succeed ? TaskResult.success(out) : TaskResult.failure(out), chain);
        };
    }

    private ChainTaskRequest request() {
        ChainTaskRequest request = new ChainTaskRequest();
        request.setCallback(new TaskCallback() {
            @Override
            public void onSuccess(Data outputData) {
                events.add("success:" + outputData.getString("step"));
            }

            @Override
            public void onFailure(Data outputData) {
                events.add("failure:" + outputData.getString("step"));
            }
        });
        return request;
    }

    @Test
    public void runsEachStepInTurnAndStopsAtTheFirstFailure() {
        new RealChain(Arrays.asList(step("a", true), step("b", true)), request()).proceed(false);
        assertEquals(Arrays.asList("a", "b", "success:b"), events);

        events.clear();
        new RealChain(Arrays.asList(step("a", false), step("b", true)), request()).proceed(false);
        assertEquals(Arrays.asList("a", "failure:a"), events);
    }
}
