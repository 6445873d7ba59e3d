/*
 * Receives each issue the Matrix plugins report and lets the default listener handle it first. It
 * then passes the issue to a handler chosen by the issue's tag. FPS issues go to one handler,
 * while evil-method and startup issues share one handler instance created in the constructor.
 */
package com.huawei.mycenter.matrix.listener;

import android.content.Context;

import com.tencent.matrix.plugin.DefaultPluginListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

import unnamed.EvilMethodIssueHandler;
import unnamed.FpsIssueHandler;
import unnamed.IssueHandler;
import unnamed.y72;

/**
 * (Matrix)事件处理监听
 */
public class MatrixPluginListener extends DefaultPluginListener {
    private final Map<String, IssueHandler> listeners;

    public MatrixPluginListener(Context context) {
        super(context);
        AppMethodBeat.i(2765);
        listeners = new HashMap<>();
        listeners.put("Trace_FPS", new FpsIssueHandler());
        IssueHandler evilMethodIssueHandler = new EvilMethodIssueHandler();
        listeners.put("Trace_EvilMethod", evilMethodIssueHandler);
        listeners.put("Trace_StartUp", evilMethodIssueHandler);
        AppMethodBeat.o(2765);
    }

    @Override
    public void a(y72 issue) {
        AppMethodBeat.i(2766);
        super.a(issue);
        // The map is filled only in the constructor, and lookup is by exact tag string, so
        // handlers exist for just the three registered tags.
        IssueHandler issueHandler = listeners.get(issue.getTag());
        issueHandler.handleIssue(issue);
        AppMethodBeat.o(2766);
    }
}
