/*
 * Request body for querying feedback items, carrying an access token, ordering, page size, problem
 * id, problem source code and a startWith value. Each is bound to the JSON key named in its
 * JsonKey annotation, with plain accessors.
 */
package com.huawei.phoneservice.feedback.entity;

import unnamed.JsonKey;

public class FeedBackRequest {

    @JsonKey("accessToken")
    private String accessToken;

    /**
     * orderType and pageSize are primitives, so they hold 0 unless their setters are called,
     * whereas the String fields stay null.
     */
    @JsonKey("orderType")
    private int orderType;

    @JsonKey("pageSize")
    private int pageSize;

    @JsonKey("problemId")
    private String problemId;

    @JsonKey("problemSourceCode")
    private String problemSourceCode;

    @JsonKey("startWith")
    private String startWith;

    public String getAccessToken() {
        return this.accessToken;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getProblemId() {
        return this.problemId;
    }

    public String getProblemSourceCode() {
        return this.problemSourceCode;
    }

    public String getStartWith() {
        return this.startWith;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }

    public void setProblemSourceCode(String problemSourceCode) {
        this.problemSourceCode = problemSourceCode;
    }

    public void setStartWith(String startWith) {
        this.startWith = startWith;
    }
}
